// Stand-in for AppLovin SDK (MAX): the configuration handed to the init listener (empty here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
