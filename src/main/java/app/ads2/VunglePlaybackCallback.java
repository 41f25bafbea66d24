/*
 * Playback callback whose only effect is resetting AppUtils.adCounter to 0 when an ad starts;
 * every other event is a no-op.
 */
package app.ads2;

import com.vungle.warren.error.VungleException;

public final class VunglePlaybackCallback implements com.vungle.warren.PlayAdCallback {
    @Override public void onError(String s, VungleException e) { /* noop */ }
    /**
     * Because the reset happens at start rather than at end, the counter is cleared even if
     * playback is cut short.
     */
    @Override public void onAdStart(String placementId) { AppUtils.adCounter = 0; }
    @Override public void creativeId(String placementId) { /* noop */ }
    @Override public void onAdClick(String placementId) { /* noop */ }
    @Override public void onAdRewarded(String placementId) { /* noop */ }
    @Override public void onAdLeftApplication(String placementId) { /* noop */ }
    @Override public void onAdEnd(String placementId, boolean isClicked, boolean isLeftApp) { /* noop */ }
    @Override public void onAdViewed(String placementId) { /* noop */ }
    @Override public void onAdEnd(String placementId) { /* noop */ }
}
