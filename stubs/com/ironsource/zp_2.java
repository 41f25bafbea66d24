// Stand-in for IronSource SDK's internal task argument: only the members the app's merged lambda groups call.
package com.ironsource;

public class zp_2 {
}
