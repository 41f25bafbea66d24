package app.ui.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callback methods are empty, so events and errors are dropped.
 */
public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void c(String str) {
    }
    @Override
    public final void a(VungleException vungleException, String str) {
    }
}
