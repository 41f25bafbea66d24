package app.episode.actions;

import com.vungle.warren.error.VungleException;

/**
 * Listener whose callbacks do nothing; it is passed when a Vungle placement is reloaded.
 */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
