// Stand-in for AppLovin SDK's internal SDK instance (shrunk): only the members the app's merged lambda groups call.
package com.applovin.impl.sdk;

public class j_2 {
}
