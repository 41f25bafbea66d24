/*
 * A Vungle load callback with empty bodies: neither a successful load nor an error triggers any
 * action, and since it holds no state, each instance behaves the same.
 */
package app.animedetails.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Vungle ad callbacks; both are no-ops.
 */
public final class VungleAdEventListener implements com.vungle.warren.LoadAdCallback {

    public VungleAdEventListener() {
    }

    // ── Vungle callbacks ──────────────────────────────────────────────────────
    @Override
    public final void onError(String s, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String s) {
    }
}
