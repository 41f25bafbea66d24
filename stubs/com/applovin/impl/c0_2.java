// Stand-in for AppLovin SDK's internal mediation debugger list (shrunk): only the members the app's merged lambda groups call.
package com.applovin.impl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class c0_2 {

    /** Opens an ad unit's details in the debugger screen: nothing to show here. */
    public static void b(z_2 adUnit, com.applovin.impl.sdk.j_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
