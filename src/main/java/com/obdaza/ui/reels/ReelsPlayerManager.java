/*
 * Keeps a map from reel position to its own looping ExoPlayer, created lazily by bind and reused
 * for later binds of that position. playAt records the active position and sets play-when-ready
 * only on that position's player, so pages bound before they become active stay paused. pause and
 * resume act on that same position. lastPlayedTimes notes when each position last played, for the
 * delayed task scheduled in the constructor. releasePlayer and release detach views and free
 * players, and after release the released flag turns playAt into a no-op.
 */
package com.obdaza.ui.reels;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One ExoPlayer per reel position, created when the reel's view is bound. Only the active position
 * plays; players far from it and idle for a while are freed by a repeating cleanup (f0_2 kind 5).
 */
public final class ReelsPlayerManager {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Map<Integer, ExoPlayer> players = new ConcurrentHashMap<>();
    public final Map<Integer, Long> lastPlayedTimes = new ConcurrentHashMap<>();
    public final Map<Integer, StyledPlayerView> views = new HashMap<>();
    public final Map<Integer, Runnable> progressUpdates = new HashMap<>();
    public int activePosition = -1;
    public boolean released;

    public ReelsPlayerManager(Context context) {
        // The application context is used when one exists, so the players do not hold on to the
        // context passed in, such as an Activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mainHandler.postDelayed(new com.amazon.device.ads.f0_2(this, 5), 15000L);
    }

    /** Gives the reel at {@code position} its player, showing {@code url} in {@code view}. */
    public ExoPlayer bind(int position, String url, StyledPlayerView view) {
        ExoPlayer player = players.get(position);
        // A player is created only the first time a position is bound. Later binds reuse it with
        // its original media, and a null url leaves it unprepared.
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.addListener(new ReelsPlayerManager$1(this, position));
            if (url != null) {
                player.setMediaItem(MediaItem.fromUri(url));
                player.prepare();
            }
            players.put(position, player);
        }
        // Example: with activePosition 3, binding position 3 starts playback, while binding
        // position 4 prepares it paused.
        player.setPlayWhenReady(position == activePosition);
        views.put(position, view);
        view.setPlayer(player);
        return player;
    }

    /** Plays the reel at {@code position}, pausing every other one. */
    public void playAt(int position) {
        if (released) {
            return;
        }
        activePosition = position;
        for (Map.Entry<Integer, ExoPlayer> entry : players.entrySet()) {
            boolean active = entry.getKey() == position;
            entry.getValue().setPlayWhenReady(active);
            if (active) {
                // Only positions that already have a player get a timestamp. If playAt runs before
                // bind, the later bind still starts playback because activePosition is already
                // set.
                lastPlayedTimes.put(position, System.currentTimeMillis());
            }
        }
    }

    public void pause() {
        ExoPlayer player = players.get(activePosition);
        if (player != null) {
            player.pause();
            lastPlayedTimes.put(activePosition, System.currentTimeMillis());
        }
    }

    public void resume() {
        if (activePosition >= 0) {
            playAt(activePosition);
        }
    }

    public void cancelProgressUpdates(int position) {
        Runnable runnable = progressUpdates.remove(position);
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    /** Frees the player of {@code position}. */
    public void releasePlayer(int position) {
        ExoPlayer player = players.remove(position);
        lastPlayedTimes.remove(position);
        cancelProgressUpdates(position);
        StyledPlayerView view = views.remove(position);
        // A recycled view may already show another position's player, so it is detached only while
        // it still shows this one.
        if (view != null && view.getPlayer() == player) {
            view.setPlayer(null);
        }
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /** Frees every player and stops the cleanup. */
    public void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
        // The ConcurrentHashMap key iterator tolerates the removals releasePlayer makes during the
        // loop. Each failure is only logged, so the remaining players are still freed.
        Iterator<Integer> iterator = players.keySet().iterator();
        while (iterator.hasNext()) {
            int position = iterator.next();
            try {
                releasePlayer(position);
            } catch (Exception e) {
                Log.w("ReelsPlayerManager", "Error liberando reproductor", e);
            }
        }
    }
}
