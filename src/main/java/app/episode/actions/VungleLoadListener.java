/*
 * Load callback for Vungle ads whose load and error callbacks both do nothing, so a load started
 * with it triggers no follow-up action.
 */
package app.episode.actions;

import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
