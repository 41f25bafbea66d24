// Stand-in for IronSource's internal request handler interface (shrunk): only the members the app's merged lambda groups call.
package com.ironsource;

public interface a0_2 {

    x_2 a(y_2 request);
}
