/*
 * Handles taps for nine click sources, choosing behavior by the case index given at construction
 * and casting the stored target to the type that case needs. Some cases open activities: the
 * splash screen, the download-manager settings and a list screen. Others toggle an expandable
 * section, tap player buttons in code, or pass the target and view to static methods on other
 * classes. Case 6 saves device info to preferences and then schedules work on the splash
 * activity's scheduler after its configured delay.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.ExpandableHeaderBinding;
import app.home.HomeFragment2;
import app.ads2.AppUtils;

import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.obdaza.ui.payment.PaymentPaypal;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Values 0 to 8 select a case. Any other value opens the list screen in the default branch.
     */
    public final int caseIndex;

    public final Object target;

    public MultiClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                PaymentPaypal paypal = (PaymentPaypal) target;
                // Starts SplashActivity and then finishes the payment screen, so that screen
                // leaves the back stack.
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                paypal.finish();
                return;
            }
            case 1: {
                Context context = (SettingsActivity) target;
                // Two classes are named SettingsActivity. The target is the imported one, while
                // the activity started is the download manager's settings screen, so that name is
                // written out in full.
                context.startActivity(new Intent(context,
                        com.obdaza.ui.downloadmanager.ui.settings.SettingsActivity.class));
                return;
            }
            case 2: {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                return;
            }
            case 3: {
                VideoPlayerActivity.a((VideoPlayerActivity) target, view);
                return;
            }
            case 4: {
                OtpErrorFragment.n((OtpErrorFragment) target, view);
                return;
            }
            case 5: {
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) target, view);
                return;
            }
            case 6: {
                SplashActivity activity = (SplashActivity) target;
                // Device info is saved first. The object built from m_2 with index 5 is then
                // scheduled on the activity's scheduler after delayMillis milliseconds.
                new prefs.DeviceInfoPrefs(activity.preferences).save(AppUtils.getDeviceInfo(activity.getApplicationContext()));
                com.appodeal.ads.adapters.iab.unified.m_2 task = new com.appodeal.ads.adapters.iab.unified.m_2(activity,
                        5);
                long delay = activity.delayMillis;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                activity.scheduler.schedule(task, delay, unit);
                return;
            }
            case 7: {
                ((EasyPlexMainPlayer) target).binding.playNextButton.performClick();
                return;
            }
            case 8: {
                ExpandableHeaderBinding binding = (ExpandableHeaderBinding) target;
                ExpandableLayout layout = binding.expandableLayout;
                int state = layout.getState();
                // Any layout state other than 2 or 3 takes the setExpanded(true) branch.
                if (state != 2 && state != 3) {
                    layout.setExpanded(true);
                } else {
                    layout.setExpanded(false);
                }
                ExpansionHeader header = binding.expansionHeader;
                // The header flips its own expanded flag separately from the layout branch above,
                // with true passed as the second argument.
                header.setExpanded(!header.expanded, true);
                return;
            }
            default: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Opens the list screen with the key topteen, the latest_movies_amp_series string
                // and the fragment's two repositories.
                AppUtils.startListActivity(fragment.requireActivity(), "topteen",
                        fragment.requireActivity().getString(R.string.latest_movies_amp_series),
                        fragment.mediaRepository, fragment.sessionRepository);
                return;
            }
        }
    }
}
