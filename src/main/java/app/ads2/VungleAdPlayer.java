/*
 * Load callback that plays a Vungle ad as soon as loading succeeds; load errors are ignored, so
 * nothing plays in that case.
 */
package app.ads2;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import prefs.SettingsRepository;

public final class VungleAdPlayer implements com.vungle.warren.LoadAdCallback {

    public final SettingsRepository host;

    public VungleAdPlayer(SettingsRepository host) {
        this.host = host;
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdLoad(String placementId) {
        // Plays the placement id read from settings, not the loaded placementId argument, with a
        // new playback callback each time.
        Vungle.playAd(host.getSettings().getVunglePlacementId(), new AdConfig(),    new VunglePlaybackCallback() );
    }
}
