package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Load callback with empty bodies, for calls whose load result is not needed.
 */
public final class VungleReloadCallback implements com.vungle.warren.b0_2 {
    @Override
    public void c(String s) {
    }

    @Override
    public void a(VungleException e, String s) {
    }
}
