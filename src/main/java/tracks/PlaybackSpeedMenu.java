package tracks;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.exoplayer2.ExoPlayer;

import java.lang.ref.WeakReference;

/**
 * The player's speed menu: the dialog listing the speeds, and weak links to the player whose speed
 * it sets and to the screen it shows over.
 */
public final class PlaybackSpeedMenu {
    public WeakReference<ExoPlayer> playerRef;
    public WeakReference<Activity> activityRef;
    public Dialog dialog;

    /** The speed row of the player's settings. */
    public static final class SpeedOption {
    }
}
