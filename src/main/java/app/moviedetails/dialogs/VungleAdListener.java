/*
 * Accepts Vungle load callbacks and ignores both a successful load and any error.
 */
package app.moviedetails.dialogs;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public final void onError(String id, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String id) {
    }
}
