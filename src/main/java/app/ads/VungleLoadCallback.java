package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Load callback with empty bodies, for calls whose load result is not needed.
 * Both callbacks are empty, so a load success or failure causes nothing here.
 */
public final class VungleLoadCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
