// Stand-in for IronSource SDK's internal task: only the members the app's merged lambda groups call.
package com.ironsource;

public class bt_2 {
    public static void i(bt_2 task) {}
}
