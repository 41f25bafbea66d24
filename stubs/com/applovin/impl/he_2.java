// Stand-in for AppLovin SDK's internal ad (shrunk he_2) handed to a MAX ad view: only the members the app's merged lambda groups call.
package com.applovin.impl;

public class he_2 {
}
