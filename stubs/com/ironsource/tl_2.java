// Stand-in for IronSource's internal provider (shrunk): only the members the app's merged lambda groups call.
package com.ironsource;

public class tl_2 {

    /** Answers a request: nothing is served here (no answer). */
    public static x_2 k(tl_2 provider, y_2 request) {
        return null;
    }
}
