/*
 * Vungle load callback whose success and error handlers both do nothing, so loads using it report
 * nothing.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleRetryLoadCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
