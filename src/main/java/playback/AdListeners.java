package playback;

import android.app.Activity;

import java.lang.ref.WeakReference;

import adscheduling.AdScheduler;
import adscheduling.AdTracker;
import app.ads.PlayerHost;
import ui.AdUiListener;

/**
 * The player's ad helpers, all held weakly: the tracker that hands out the ads to show, the
 * scheduler of the ad breaks, the screen and its ad UI.
 */
public final class AdListeners {
    public WeakReference<AdTracker> adTrackerRef;
    public WeakReference<Activity> activityRef;
    public WeakReference<PlayerHost> hostRef;
    public WeakReference<AdScheduler> adSchedulerRef;
    public WeakReference<AdUiListener> adUiRef;

    /** The next ad from the tracker (its url), or null when there is none or no tracker. */
    public String requestAd() {
        AdTracker tracker = adTrackerRef == null ? null : adTrackerRef.get();
        return tracker == null ? null : tracker.nextAd();
    }

    public void onAdBreakStarted() {
        AdUiListener ui = adUiRef == null ? null : adUiRef.get();
        if (ui != null) {
            ui.onAdBreakStarted();
        }
    }

    public void onAdBreakEnded() {
        AdTracker tracker = adTrackerRef == null ? null : adTrackerRef.get();
        if (tracker != null) {
            tracker.shown++;
        }
        AdUiListener ui = adUiRef == null ? null : adUiRef.get();
        if (ui != null) {
            ui.onAdBreakEnded();
        }
    }
}
