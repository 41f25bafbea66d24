package adscheduling;

import playercontrol.PlaybackController;

/**
 * When the player's ad breaks come, in ms of the media: an ad is requested when the position
 * enters an ad-call window and shown when it enters an ad-show window. Each window is WINDOW_MS
 * long from its time. The pending flags keep each window to one event.
 */
public final class AdScheduler {
    public static final long WINDOW_MS = 1000L;

    public final PlaybackController controller;
    public long[] adCallTimes = new long[0];
    public long[] adShowTimes = new long[0];
    public boolean adCallPending = true;
    public boolean adShowPending = true;
    /** The ad break whose ad is being requested, -1 when none. */
    public int currentAdIndex = -1;

    public AdScheduler(PlaybackController controller) {
        this.controller = controller;
    }

    public boolean isWithinWindow(long[] times, long position) {
        for (int i = 0; i < times.length; i++) {
            if (position >= times[i] && position < times[i] + WINDOW_MS) {
                if (times == adCallTimes) {
                    currentAdIndex = i < adShowTimes.length ? i : -1;
                }
                return true;
            }
        }
        return false;
    }
}
