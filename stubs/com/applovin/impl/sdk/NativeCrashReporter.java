// Stand-in for AppLovin SDK's internal native crash reporter: only the members the app's merged lambda groups call.
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    /** Sends a crash report: nothing is reported here. */
    public static void a(NativeCrashReporter reporter, e_2.b_2 report) {}
}
