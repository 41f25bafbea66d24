package com.appodeal.ads.api;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** EasyPlexApp's AppLovin init listener: the ads load on demand later, so the result is only logged. */
public final class a_2 implements AppLovinSdk.SdkInitializationListener {

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("EasyPlexApp", "AppLovin SDK initialized");
    }
}
