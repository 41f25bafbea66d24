// Stand-in for AppLovin SDK's internal task (shrunk): only the members the app's merged lambda groups call.
package com.applovin.impl.sdk;

public class d_2 {

    /** Runs the task: nothing is served here. */
    public static void a(d_2 task) {
    }
}
