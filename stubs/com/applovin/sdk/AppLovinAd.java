// Stand-in for the AppLovin SDK's AppLovinAd (ads, not served): an ad; no AppLovin ad loads here.
package com.applovin.sdk;

public interface AppLovinAd {
}
