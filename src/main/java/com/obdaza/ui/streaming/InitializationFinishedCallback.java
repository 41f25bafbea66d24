package com.obdaza.ui.streaming;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Any Appodeal initialization errors passed here are ignored.
 */
public final class InitializationFinishedCallback implements ApdInitializationCallback {

    @Override
    final public void onInitializationFinished(List sdkErrors) {
        // Nothing to do once Appodeal has finished initializing.
    }

}
