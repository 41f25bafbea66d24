/*
 * Vungle load callback with empty bodies: neither a failed nor a completed load triggers anything.
 */
package app.dialog;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadErrorListener implements LoadAdCallback {
    @Override
    public final void onError(String id, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String id) {
    }
}
