/*
 * Receives the ad SDK's signal that initialization has finished and ignores the list it delivers.
 */
package app.ui.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback2 implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int value = AdPlaybackController.DetailViewHolder.DEFAULT_VALUE;
    }
}
