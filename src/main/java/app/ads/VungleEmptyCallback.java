/*
 * Vungle load callback with no behaviour: successful loads and errors are both ignored, so loading
 * an ad with it triggers nothing.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.LoadAdCallback {
    public VungleEmptyCallback() {
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException vungleException) {
    }
}
