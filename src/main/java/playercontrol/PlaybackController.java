package playercontrol;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

import analytics.PlaybackAnalytics;
import analytics.PlaybackStatsListener;
import events.PlayerEventListener;
import playback.AdListeners;
import playback.PlaybackHolder;
import playback.PlaybackRequest;
import playerstate.PlayerEvent;
import states.ContentState;
import states.ControllerState;

/**
 * The player's state machine: it is sent PlayerEvents and passes them to its current state
 * (playing the media, an ad over the video, a web ad). Its links to the screen are weak so it never
 * keeps a closed player screen alive.
 */
public final class PlaybackController {
    public WeakReference<PlaybackHolder> holderRef;
    public WeakReference<PlayerEventListener> eventListenerRef;
    public WeakReference<Lifecycle> lifecycleRef;
    public PlaybackRequest media;
    public PlaybackAnalytics analytics;
    public PlaybackStatsListener statsListener;
    public AdListeners adListeners;
    /** The ad fetched for the coming ad break (its page or media url), null when none. */
    public String pendingAd;
    public ControllerState currentState;
    /** True when the controller was kept over a configuration change and re-enters its state. */
    public boolean restored;

    public PlaybackHolder getPlaybackHolder() {
        return holderRef == null ? null : holderRef.get();
    }

    /** A controller without a state starts with the media (INITIALIZE enters ContentState). */
    public void dispatch(PlayerEvent event) {
        if (currentState == null) {
            currentState = new ContentState();
        }
        PlayerEventListener listener = eventListenerRef == null ? null : eventListenerRef.get();
        if (listener != null) {
            listener.onPlayerEvent(event);
        }
        if (analytics != null) {
            analytics.onEvent(event);
        }
        currentState.handle(this, event);
    }

    public void moveTo(ControllerState state) {
        Lifecycle lifecycle = lifecycleRef == null ? null : lifecycleRef.get();
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        currentState = state;
        restored = false;
        state.enter(this);
        if (statsListener != null) {
            statsListener.onStateChanged(state);
        }
    }
}
