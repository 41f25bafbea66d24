// Stand-in for IronSource SDK's internal task (shrunk ws_2): only the member the app's merged lambda groups call.
package com.ironsource;

public class ws_2 {
    public static void f(ws_2 task) {}
}
