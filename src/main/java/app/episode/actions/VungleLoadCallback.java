package app.episode.actions;

import com.vungle.warren.error.VungleException;

/**
 * Load callback with empty methods, so a load result has no effect.
 */
public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    public final void a(VungleException vungleException, String str) {
    }

    public final void c(String str) {
    }
}
