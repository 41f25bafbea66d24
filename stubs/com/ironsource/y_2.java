// Stand-in for IronSource's internal request (shrunk): only the members the app's merged lambda groups call.
package com.ironsource;

public class y_2 {
}
