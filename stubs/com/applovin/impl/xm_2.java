// Stand-in for AppLovin SDK's internal task: only the member the app's merged lambda groups call.
package com.applovin.impl;

public class xm_2 {
    public static void h(xm_2 task) {}
}
