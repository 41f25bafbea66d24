// Stand-in for AppLovin SDK's internal task: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class rk_2 {
    public static void a(rk_2 task) {}
}
