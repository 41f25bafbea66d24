/*
 * Vungle load callback whose success and error handlers both do nothing.
 */
package app.ui.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.LoadAdCallback {

    @Override public void onError(String s, VungleException e) {

    }

    @Override public void onAdLoad(String placementReferenceId) {

    }
}
