// Stand-in for AppLovin SDK's internal mediation debugger ad unit (shrunk): only the members the app's merged lambda groups call.
package com.applovin.impl;

public class z_2 {
}
