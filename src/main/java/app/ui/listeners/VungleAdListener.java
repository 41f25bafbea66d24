/*
 * Load callback for Vungle ads that ignores both a successful load and an error.
 */
package app.ui.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.LoadAdCallback {
   @Override
   public final void onError(String placementId, VungleException exception) {
   }

   @Override
   public final void onAdLoad(String placementId) {
   }
}
