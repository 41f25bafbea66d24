/*
 * Appodeal initialization callback whose finish handler only copies StreamActionHandler's static
 * startPosition into a local and does nothing else.
 */
package app.dialog;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.dialog.EpisodeAdapter.StreamActionHandler;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class AdInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int startPosition = StreamActionHandler.startPosition;
    }
}
