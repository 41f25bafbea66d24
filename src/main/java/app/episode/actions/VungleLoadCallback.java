/*
 * The load callback ignores both success and failure, so preloading has no follow-up.
 */
package app.episode.actions;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.LoadAdCallback {
    public final void onError(String str, VungleException vungleException) {
    }

    public final void onAdLoad(String str) {
    }
}
