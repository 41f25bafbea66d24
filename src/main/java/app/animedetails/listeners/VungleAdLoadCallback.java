package app.animedetails.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Empty callback passed to Vungle.loadAd; both load success and failure are ignored.
 */
public final class VungleAdLoadCallback implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
