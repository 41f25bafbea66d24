/*
 * Vungle load callback whose error and loaded handlers are both empty, so load outcomes are
 * ignored.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
