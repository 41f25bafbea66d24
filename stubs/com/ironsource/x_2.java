// Stand-in for IronSource's internal answer to a request (shrunk): only the members the app's merged lambda groups call.
package com.ironsource;

public class x_2 {
    public static void g(x_2 answer) {}
}
