// Stand-in for AppLovin SDK's internal task (shrunk mg_2): only the member the app's merged lambda groups call.
package com.applovin.impl;

public class mg_2 {
    public static void a(mg_2 task) {}
}
