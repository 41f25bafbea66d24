package app.ui.listeners;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so events for every placement are ignored.
 */
public final class VungleAdListener implements com.vungle.warren.b0_2 {
   @Override
   public final void a(VungleException exception, String placementId) {
   }

   @Override
   public final void c(String placementId) {
   }
}
