// Stand-in for IronSource SDK's internal ad task: only the members the app's merged lambda groups call.
package com.ironsource;

public class js_2 {
    public static void b(js_2 task) {}
}
