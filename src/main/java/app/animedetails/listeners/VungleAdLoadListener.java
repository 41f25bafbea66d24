package app.animedetails.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty; this only fills the listener parameter of a load call.
 */
public final class VungleAdLoadListener implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
