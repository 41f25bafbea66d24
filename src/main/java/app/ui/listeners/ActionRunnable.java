/*
 * Runs one of several deferred actions against a single target object; the int kind given at
 * construction picks the action, so one Runnable class can be posted for many unrelated jobs. The
 * target's runtime type must match what the chosen case casts it to, and a mismatch throws
 * ClassCastException only when run() executes, not at construction. Kinds 0, 4 and 7 act on app
 * screens: revealing series content, leaving the splash for rewards, and restoring a button's
 * scale. Kinds 1 to 3 and 6 hand the target to static helpers, kind 5 hides a progress bar, and
 * any other value takes the default branch.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.core.widget.ContentLoadingProgressBar;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.inmobi.media.bd_2;
import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.splash.SplashActivity;
import android.util.Log;
import android.view.View;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 7 have their own case, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Object that the selected branch casts and acts on; the constructor does not check its type
     * against kind.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj;
                // The spinner is swapped for the loaded content.
                serieDetailsActivity.binding.progressBar.setVisibility(View.GONE);
                serieDetailsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                DtbOmSdkSessionManager.b((DtbOmSdkSessionManager) obj);
                return;
            case 2:
                com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) obj);
                return;
            case 3:
                com.appodeal.ads.adapters.iab.unified.g_2.b((com.appodeal.ads.adapters.iab.unified.f_2) obj);
                return;
            case 4:
                int handler = SplashActivity.INITIAL_VALUE;
                SplashActivity splashActivity = (SplashActivity) obj;
                // Dereferences the activity, so a null target fails here with NullPointerException
                // before any Intent is built.
                splashActivity.getClass();
                try {
                    Intent intent = new Intent(splashActivity, RewardsActivitySimple.class);
                    intent.putExtra("from_notification", true);
                    splashActivity.startActivity(intent);
                    // Finishing the splash removes it from the back stack, so Back from the
                    // rewards screen does not return to it.
                    splashActivity.finish();
                    return;
                } catch (Exception e) {
                    // Any exception from building or starting the Intent is logged under the
                    // SplashActivity tag with its message; the splash then stays open, because
                    // finish() is skipped.
                    StringBuilder message = new StringBuilder("Error yendo a rewards: ");
                    Log.e("SplashActivity", message.append(e.getMessage()).toString(), e);
                    return;
                }
            case 5:
                // Hides the bar, but keeps it on screen for at least 500 ms after it was shown.
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) obj;
                contentLoadingProgressBar.hide();
                if (contentLoadingProgressBar != null) return;
                boolean posted = false;
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = -1;
                long elapsed = currentTimeMillis - startTime;
                if (elapsed < 500 && startTime != -1) {
                    if (!posted) {
                        contentLoadingProgressBar.postDelayed(contentLoadingProgressBar::hide, 500 - elapsed);
                        posted = true;
                        return;
                    }
                    return;
                }
                contentLoadingProgressBar.setVisibility(View.GONE);
                return;
            case 6:
                bd_2.e((Context) obj);
                return;
            // Animates the confirm button from whatever scale it has now back to full size over
            // 200 ms.
            case 7:
                ((RewardConfirmationDialog) obj).btnConfirm.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200L).start();
                return;
            default:
                // The target's this$0 gives the enclosing y2_2 instance; a new inner a_2 bound to
                // that instance is created and passed to the object held in its field b.
                xp.y2_2 owner = ((xp.y2_2.c_2) obj).this$0;
                xp.x2_2 callback = owner.b;
                xp.y2_2.a_2 task = owner.new a_2();
                ((xp.n_2) callback).a(task);
                return;
        }
    }
}
