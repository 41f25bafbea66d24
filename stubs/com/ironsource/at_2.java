// Stand-in for IronSource SDK's internal ad task: only the member the app's merged lambda groups call.
package com.ironsource;

public class at_2 {
    public static void i(at_2 task) {}
}
