/*
 * Click handler whose action is chosen by kind, and whose target must match it. Kind 0 casts
 * target to DnsAdBlockDetector and restarts the app. Every other kind casts target to
 * HomeFragment2 and opens a category list. A target of the wrong type fails with
 * ClassCastException when the click arrives.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obdaza.R;
import com.obdaza.ui.splash.SplashActivity;

import app.home.HomeFragment2;

public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                // Reinicia la app desde SplashActivity y cierra el diálogo
                DnsAdBlockDetector detector = (DnsAdBlockDetector) target;
                Context ctx = detector.context;
                Intent intent = new Intent(ctx, SplashActivity.class);
                // NEW_TASK together with CLEAR_TASK throws away the existing task, so the splash
                // screen starts in a fresh one. NEW_TASK also allows starting an activity from a
                // non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ctx.startActivity(intent);
                Dialog dialog = detector.dialog;
                if (dialog != null && dialog.isShowing()) {
                    detector.dialog.dismiss();
                    detector.dialog = null;
                }
                // finishAffinity runs only when the context is an Activity; otherwise the flags
                // above are what replace the old task.
                if (ctx instanceof Activity) ((Activity) ctx).finishAffinity();
                break;
            }
            default: {
                int i = HomeFragment2.adImpressionCount;
                HomeFragment2 f = (HomeFragment2) target;
                // requireActivity throws if the fragment is no longer attached when the click is
                // handled.
                AppUtils.openCategoryList(f.requireActivity(), "popularseries",
                        f.requireActivity().getString(R.string.popular_series), f.mediaRepository, f.settingsManager);
                break;
            }
        }
    }
}
