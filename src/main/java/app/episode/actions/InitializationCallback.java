package app.episode.actions;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Initialization callback that ignores the error list, so finishing initialization changes
 * nothing.
 */
public final class InitializationCallback implements ApdInitializationCallback {

    @Override
    public void onInitializationFinished(List errors) {
        // Reads the shared ad state; the value is not used here.
        int status = AdsInitializer.State.status;
    }


}
