// Stand-in for AppLovin SDK's internal ad view task: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class q9_2 {
    public static void G(q9_2 task) {}
}
