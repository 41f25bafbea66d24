package app.ui.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Vungle callback whose two methods both do nothing.
 */
public final class VungleAdCallback implements com.vungle.warren.b0_2 {

    @Override public void a(VungleException e, String s) {

    }

    @Override public void c(String placementReferenceId) {

    }
}
