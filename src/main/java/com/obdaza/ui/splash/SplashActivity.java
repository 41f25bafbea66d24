/*
 * Splash screen that checks connectivity and then, after a delay, picks the next step. onCreate
 * binds the injected view model, stores whether a connection exists in viewModel.connected, and
 * schedules a first task on a single-thread scheduler. navigateNext makes the decision. Without a
 * connection it opens BaseActivity and finishes. With a connection it first loads the splash image
 * from settings into posterView, then takes one of three paths: show a full-screen dialog naming
 * the app in snifferAppInfo, close the app with a VPN message, or schedule the next step.
 * onDestroy shuts the scheduler down.
 */
package com.obdaza.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ActionClickListener;
import app.callbacks.MultiClickListener;

import com.applovin.impl.vx_2;
import com.appodeal.ads.adapters.iab.unified.m_2;
import com.bumptech.glide.Glide;
import dagger.android.AndroidInjection;
import com.obdaza.R;
import com.obdaza.di.Injectable;
import com.obdaza.ui.base.BaseActivity;

import app.databinding.PosterDownloadBinding;

import dialogs.DialogWindowUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.injection.EpisodeListSource;

import app.ui.listeners.PaymentActionClickListener;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import prefs.PrefsEditor;
import prefs.SettingsRepository;
import prefs.VastPrefs;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.ads2.AppConstants;
import app.ads2.AppUtils;
import app.ads2.ImageRequestManager;
import app.ads2.TypedRequestBuilder;

import viewmodel.MovieDetailViewModel2;
import dialogs.DialogBackground;
import android.graphics.Color;

public class SplashActivity extends AppCompatActivity implements Injectable {
    public static final int INITIAL_VALUE = 0;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    @Inject
    public SettingsRepository appConfig;
    @Inject
    public PrefsEditor userInfo;
    @Inject
    public VastPrefs sessionRepository;
    @Nullable
    public ApplicationInfo snifferAppInfo;
    @Inject
    public MovieDetailViewModel2 viewModel;
    public PosterDownloadBinding splashBinding;
    @Inject
    public EpisodeListSource layoutBinding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Set to 500 in onCreate. It is the wait before the first scheduled step and also before the
     * step scheduled in navigateNext, so the connected path takes at least 1000 ms in total.
     */
    public long delayMillis;
    /**
     * One thread, so scheduled steps run one after another and off the main thread. It is shut
     * down at destroy; a step asked for after that (a late server answer) is dropped, not thrown.
     */
    public final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
    /**
     * Read only in navigateNext. The VPN exit happens only when this is true and the settings VPN
     * value is 1.
     */
    public boolean vpnChecked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        splashBinding = (PosterDownloadBinding) DataBindingUtil.setContentView(this, R.layout.activity_splash);
        String config = AppConstants.CONFIG;
        delayMillis = 500;

        // The item is bound before connected is set and before anything is scheduled, so views
        // bound to the view model see the connectivity value on first draw.
        splashBinding.setItem(viewModel);
        // Connectivity is sampled once here. navigateNext checks again when it runs, and the two
        // results can differ if the network changes during the delay.
        viewModel.connected.setValue(AppUtils.hasConnection(getApplicationContext()));
        scheduler.schedule(new m_2(this, 5), delayMillis, TimeUnit.MILLISECONDS);
        splashBinding.footerLayout.setOnClickListener(new MultiClickListener(this, 6));
    }

    @Override
    public void onDestroy() {
        // Drops queued steps and interrupts one that is running, so no later step touches this
        // activity's views after it is destroyed.
        scheduler.shutdownNow();
        super.onDestroy();
    }

    /**
     * Static and given the activity explicitly. On the connected path it sets up the image view
     * and window, then loads the settings splash image into posterView as a bitmap with a
     * cross-fade. The three connected branches are checked in order and only one runs: a detected
     * app (snifferAppInfo not null) takes precedence over the VPN exit, and the VPN exit takes
     * precedence over continuing.
     */
    public static void navigateNext(SplashActivity splashActivity) {
        if (AppUtils.hasConnection(splashActivity.getApplicationContext())) {
            AppUtils.setupView(splashActivity.getApplicationContext(), splashActivity.splashBinding.imageView);
            AppUtils.setupWindow(splashActivity, true, 0);
            ((TypedRequestBuilder) ((ImageRequestManager) Glide.with(splashActivity.getApplicationContext())).asBitmap()
                    .load(splashActivity.appConfig.getSettings().getSplashImage()))
                    .timeoutMs(R.drawable.upgrade_background).cloneOption().withSizeMultiplier(DiskCacheStrategy.AUTOMATIC)
                    .transitionOption(BitmapTransitionOptions.withCrossFade())
                    .skipCache()
                    .into(splashActivity.splashBinding.posterView);
            if (splashActivity.snifferAppInfo != null) {
                // loadLabel returns the app's user-visible label from PackageManager and falls
                // back to its package name when there is no label.
                String splashText = splashActivity.snifferAppInfo.loadLabel(
                        splashActivity.getPackageManager()).toString();
                Dialog snifferDialog = new Dialog(splashActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar above
                // dialog_sniffer.
                snifferDialog.requestWindowFeature(1);
                snifferDialog.setContentView(R.layout.dialog_sniffer);
                // Back press or an outside touch can dismiss the dialog. Only the two buttons have
                // listeners.
                snifferDialog.setCancelable(true);
                WindowManager.LayoutParams dialogViewParams = DialogBackground.paint(snifferDialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(snifferDialog, dialogViewParams);
                // The full-screen size is set on the prepared params. It reaches the window only
                // at setAttributes, after show().
                dialogViewParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogViewParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                snifferDialog.findViewById(R.id.bt_close).setOnClickListener(new PaymentActionClickListener(splashActivity, 5));
                snifferDialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(splashActivity, 5));
                ((TextView) snifferDialog.findViewById(R.id.app_sniffer_name)).setText(splashText + " Detected !");
                snifferDialog.show();
                // Applied after show(), so the MATCH_PARENT size is what the visible window ends
                // up using.
                snifferDialog.getWindow().setAttributes(dialogViewParams);
            } else if (splashActivity.appConfig.getSettings().getVpn() == 1 && splashActivity.vpnChecked) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity. The toast is shown with the activity as context.
                splashActivity.finishAffinity();
                Toast.makeText(splashActivity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
            } else {
                // Neither a detected app nor a VPN exit applies, so the next step runs on the
                // scheduler after another delayMillis.
                splashActivity.scheduler.schedule(
                        new vx_2(splashActivity,8),
                        splashActivity.delayMillis,
                        TimeUnit.MILLISECONDS);
            }
        } else {
            // No connection: opens BaseActivity, and finish() removes the splash so Back does not
            // return to it.
            splashActivity.startActivity(new Intent(splashActivity, BaseActivity.class));
            splashActivity.finish();
        }
    }
}
