package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so a load success or failure causes nothing here.
 */
public final class VungleLoadCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onAdLoad(String id) {

    }

    @Override
    public final void onError(String id, VungleException exception) {

    }
}
