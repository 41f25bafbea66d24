/*
 * Vungle load callback whose success and error handlers are both empty, so a load outcome triggers
 * nothing.
 */
package app.animedetails.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdLoadListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
