/*
 * Vungle load callback with empty handlers, passed to Vungle.loadAd when a rewarded ad is
 * reloaded, so load results cause no further action.
 */
package app.animedetails.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdLoadCallback implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
