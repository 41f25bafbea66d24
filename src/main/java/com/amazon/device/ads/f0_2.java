/*
 * Defers one of ten actions until the Runnable is run, which happens on whatever thread posts or
 * executes it. The action is chosen by the int kind given at construction and applied to the
 * stored receiver. Most kinds cast the receiver and pass it to a static method of that type, or
 * call one method on it, so each receiver must be of the type its kind expects, or run() throws
 * ClassCastException. Kind 5 is the exception: it runs a periodic cleanup over a
 * ReelsPlayerManager's players and posts a new instance of itself to keep the cycle going.
 */
package com.amazon.device.ads;

import android.util.Log;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.inmobi.media.b6_2;
import com.ironsource.ak_2;
import com.ironsource.q5_2;
import com.renlarix.sdk.RenlaRixOmniAd;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.reels.ReelsPlayerManager;

import java.util.Iterator;
import java.util.Map;

import scheduled.ScheduledCallback;

public final class f0_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    /**
     * The arguments come receiver first, kind second. Both fields are final, so an instance does
     * the same action each time it runs.
     */
    public f0_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind outside 0 to 8 falls to the default branch, which expects a
        // RewardConfirmationDialog.
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager.e((DtbOmSdkSessionManager) this.c);
                return;
            case 1:
                ak_2.r((ak_2) this.c);
                return;
            case 2:
                q5_2.I((q5_2) this.c);
                return;
            case 3:
                RenlaRixOmniAd.g((RenlaRixOmniAd) this.c);
                return;
            case 4:
                PayPalSnappingRecyclerView.o((PayPalSnappingRecyclerView) this.c);
                return;
            case 5:
                ReelsPlayerManager reelsPlayerManager = (ReelsPlayerManager) this.c;
                // A released manager is neither cleaned nor rescheduled, so setting released ends
                // the periodic chain at its next run.
                if (!reelsPlayerManager.released) {
                    // An empty player map skips the scan but still reaches the reschedule below.
                    if (!reelsPlayerManager.players.isEmpty() && !reelsPlayerManager.released) {
                        // One timestamp is taken for the whole pass, so every entry is measured
                        // against the same instant.
                        long now = System.currentTimeMillis();
                        Iterator entryIterator = reelsPlayerManager.players.entrySet().iterator();
                        int cleanedCount = 0;
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            int position = ((Integer) entry.getKey()).intValue();
                            // Only players more than 3 positions from the active one are
                            // candidates. With activePosition 10, position 14 qualifies (distance
                            // 4), but 13 and 7 do not (distance 3).
                            if (Math.abs(position - reelsPlayerManager.activePosition) > 3) {
                                Long lastPlayed = (Long) reelsPlayerManager.lastPlayedTimes.get(Integer.valueOf(position));
                                // A player with no recorded last-played time is never released
                                // here.
                                if (lastPlayed != null) {
                                    // The player must also be idle more than 30000 ms. One last
                                    // played at now minus 31000 is freed, and one at now minus
                                    // 30000 is kept.
                                    if (now - lastPlayed.longValue() > 30000) {
                                        ExoPlayer exoPlayer = (ExoPlayer) entry.getValue();
                                        if (exoPlayer != null) {
                                            // Errors from stop or release are only logged, so the
                                            // entry is still removed and counted.
                                            try {
                                                exoPlayer.stop();
                                                exoPlayer.release();
                                            } catch (Exception e) {
                                                Log.w("ReelsPlayerManager", "Error en cleanup automático", e);
                                            }
                                        }
                                        // The removal goes through the iterator, which is the only
                                        // way to delete from entrySet mid-iteration without
                                        // ConcurrentModificationException.
                                        entryIterator.remove();
                                        // The timestamp and the progress updates for the position
                                        // are dropped as well, so nothing keyed by that position
                                        // outlives its player.
                                        reelsPlayerManager.lastPlayedTimes.remove(Integer.valueOf(position));
                                        reelsPlayerManager.cancelProgressUpdates(position);
                                        cleanedCount++;
                                    }
                                }
                            }
                        }
                        if (cleanedCount > 0) {
                            Log.d("ReelsPlayerManager", "🧹 Cleanup automático: " + cleanedCount + " reproductores liberados");
                        }
                    }
                    if (!reelsPlayerManager.released) {
                        // The cycle repeats every 15000 ms through a fresh kind-5 instance on the
                        // manager's main handler. It is not posted once released is set.
                        reelsPlayerManager.mainHandler.postDelayed(new f0_2(reelsPlayerManager, 5), 15000L);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.c;
                contentLoadingProgressBar.hide();
                return;
            case 7:
                ((ScheduledCallback) this.c).invoke();
                return;
            case 8:
                b6_2.b((b6_2) this.c);
                return;
            default:
                ((RewardConfirmationDialog) this.c).setActionDescriptionText("Enlace abierto - completa la acción requerida");
                return;
        }
    }
}
