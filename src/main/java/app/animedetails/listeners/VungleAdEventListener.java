package app.animedetails.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Vungle ad callbacks; both are no-ops.
 */
public final class VungleAdEventListener implements com.vungle.warren.b0_2 {

    /**
     * Both callbacks are empty, so no Vungle event changes any state here.
     */
    public VungleAdEventListener() {
    }

    // ── Vungle callbacks ──────────────────────────────────────────────────────
    @Override
    public final void a(VungleException exception, String s) {
    }

    @Override
    public final void c(String s) {
    }
}
