/*
 * Meets Vungle's LoadAdCallback with empty bodies, so neither a finished load nor a load error
 * causes any action.
 */
package app.ui.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyAdListener implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String str) {
    }
}
