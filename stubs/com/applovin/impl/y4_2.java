// Stand-in for AppLovin SDK's obfuscated internal com.applovin.impl.y4: compile-level only.
package com.applovin.impl;

public class y4_2 {
}
