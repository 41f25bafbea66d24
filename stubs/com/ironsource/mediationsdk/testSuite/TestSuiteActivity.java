// Stand-in for IronSource's integration test-suite screen: only the member the app's merged lambda groups call.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static void c(TestSuiteActivity activity) {}
}
