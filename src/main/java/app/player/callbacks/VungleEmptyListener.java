/*
 * Ad load callback whose success and error handlers both do nothing, so a load started with it has
 * no visible effect.
 */
package app.player.callbacks;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String str, VungleException vungleException) {

}

    @Override
    public final void onAdLoad(String str) {

}
}
