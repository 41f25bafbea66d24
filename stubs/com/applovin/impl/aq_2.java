// Stand-in for AppLovin SDK's internal ad task (shrunk): only the members the app's merged lambda groups call.
package com.applovin.impl;

public class aq_2 {

    /** Turns a task result into its content: nothing is served here (no content). */
    public static Object g1(aq_2 task, tl_2 result) {
        return null;
    }
}
