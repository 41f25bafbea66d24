/*
 * Turns ad events from the ad SDK into the player view model's ad flags, so the player UI can tell
 * when an ad is showing and whether it may be skipped. Start and progress events set isAdPlaying
 * to true and copy the ad's skippable flag. End, skip and completion events clear both flags and,
 * when the activity's resumeAfterAds is set, also raise adsCompletedSignal. Every other event type
 * is only logged.
 */
package app.player.callbacks;

import timber.log.Timber;
import app.player.PlayerViewModel2;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class AdEventHandler implements AdEvent.AdEventListener {

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        BasePlayerActivity player = this.player;
        AdEvent.AdEventType type = adEvent.getType();
        Object[] args = {type};
        Timber.d("Ad Event Type: %s", args);
        // Each of these cases writes the same two values, so repeated progress events just set the
        // flags again.
        switch (type) {
            case AD_PROGRESS:
            case MIDPOINT:
            case AD_PERIOD_STARTED:
            case FIRST_QUARTILE:
            case THIRD_QUARTILE:
            case STARTED:
                {
                    boolean skippable = adEvent.getAd().isSkippable();
                    PlayerViewModel2 playerController = (PlayerViewModel2) player.binding.playerView.getPlayerController();
                    playerController.isAdPlaying.set(Boolean.TRUE);
                    playerController.isAdSkippable.set(skippable);
                    break;
                }
            case ALL_ADS_COMPLETED:
            case COMPLETED:
            case AD_BREAK_ENDED:
            case SKIPPED:
            case AD_PERIOD_ENDED:
                {
                    PlayerViewModel2 playerController = (PlayerViewModel2) player.binding.playerView.getPlayerController();
                    playerController.isAdPlaying.set(Boolean.FALSE);
                    playerController.isAdSkippable.set(Boolean.FALSE);
                    // Only when resumeAfterAds is set does an ending event push adsCompletedSignal
                    // to true; nothing in this handler sets it back to false.
                    if (player.resumeAfterAds) {
                        ((PlayerViewModel2) player.binding.playerView.getPlayerController()).adsCompletedSignal.set(Boolean.TRUE);
                    }
                    break;
                }
            default:
                break;
        }
    }

    public AdEventHandler(BasePlayerActivity player) {
        this.player = player;
    }

    public final BasePlayerActivity player;
}
