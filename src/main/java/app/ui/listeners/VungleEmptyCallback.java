/*
 * Load callback for ads whose success and error callbacks are both empty.
 */
package app.ui.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onAdLoad(String str) {
    }
    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
