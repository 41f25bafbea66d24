/*
 * Releases the player held at one list position on behalf of a ReelsPlayerManager listener and
 * logs the attempt; any exception is caught and logged as a warning, so a failed release never
 * escapes run.
 */
package com.obdaza.ui.reels;

import android.util.Log;

public final class PlayerErrorReleaseTask implements Runnable {
    public final ReelsPlayerManager$1 listener;
    public final int position;

    public PlayerErrorReleaseTask(ReelsPlayerManager$1 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void run() {
        int position = this.position;
        ReelsPlayerManager$1 listener = this.listener;
        try {
            Log.d("ReelsPlayerManager", "🧹 Liberando reproductor con error en posición: " + position);
            listener.this$0.releasePlayer(position);
        } catch (Exception e) {
            Log.w("ReelsPlayerManager", "Error liberando reproductor con error", e);
        }
    }
}
