// Stand-in for ironSource SDK's obfuscated internal com.ironsource.ku: compile-level only, members called only.
package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public class ku {
    public static void c(ku target, TestSuiteActivity activity) {}
}
