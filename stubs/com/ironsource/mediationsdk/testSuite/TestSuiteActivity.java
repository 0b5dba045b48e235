// Stand-in for ironSource SDK's TestSuiteActivity: compile-level only, nothing in the app opens it.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity extends android.app.Activity {}
