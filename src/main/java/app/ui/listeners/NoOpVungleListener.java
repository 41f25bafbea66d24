/*
 * Ad load callback with empty handlers, so both a successful load and a load error are ignored.
 */
package app.ui.listeners;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String id, VungleException exception) { }

    @Override
    public final void onAdLoad(String id) { }
}
