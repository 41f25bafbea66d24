package app.ui.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks ignore their arguments, so errors reported here are dropped.
 */
public final class NoOpVungleListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String id) { }

    @Override
    public final void c(String id) { }
}
