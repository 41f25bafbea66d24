// Stand-in for IronSource SDK's internal ad task: only the members the app's merged lambda groups call.
package com.ironsource;

public class pc {
    public static void K(pc task) {}
}
