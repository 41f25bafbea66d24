package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks do nothing, so loads and errors are ignored.
 */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
