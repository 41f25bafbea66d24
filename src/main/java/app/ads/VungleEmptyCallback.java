package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * No-op callback for calls where neither outcome needs handling.
 */
public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    public VungleEmptyCallback() {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException vungleException, String placementId) {
    }
}
