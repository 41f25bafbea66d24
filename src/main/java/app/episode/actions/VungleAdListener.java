/*
 * Ad-load callback whose success and error handlers both do nothing, so load results are neither
 * acted on nor logged.
 */
package app.episode.actions;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public void onAdLoad(String s) {
        // intentionally empty
    }

    @Override
    public void onError(String s, VungleException e) {
        // intentionally empty
    }
}
