/*
 * Player.Listener attached to the player of one reel position. On a playback error it logs the
 * position and posts PlayerErrorReleaseTask to the manager's main handler, so the release runs
 * later on the main thread rather than inside the listener callback.
 */
package com.obdaza.ui.reels;

import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/** Player listener of one reel position: a player that fails is released soon after. */
public final class ReelsPlayerManager$1 implements Player.Listener {
    public final ReelsPlayerManager this$0;
    public final int position;

    public ReelsPlayerManager$1(ReelsPlayerManager manager, int position) {
        this.this$0 = manager;
        this.position = position;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.w("ReelsPlayerManager", "Error de reproducción en posición " + position, error);
        this$0.mainHandler.post(new PlayerErrorReleaseTask(this, position));
    }
}
