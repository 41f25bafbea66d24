// Stand-in for AppLovin MAX's internal mediation debugger ad unit screen: only the members the app's merged lambda groups call.
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
