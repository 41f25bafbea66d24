/*
 * Dispatches one deferred action per instance on an int kind, with the receiver cast to the type
 * that kind expects. Kind 9 carries the splash routing. It reads the launch intent, then picks the
 * next screen in order: the rewards flag first, then a deep-link path, then a first-install
 * preference and the configured launch mode. Kind 10 runs a layout pass and then a semantics
 * check, each inside its own trace section, and then clears a flag on the owner. Kinds above 13
 * run a DeferredTask.
 */
package com.amazon.device.ads;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Trace;
import android.webkit.WebView;

import androidx.compose.ui.platform.d_2;
import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.impl.sdk.b_2;
import com.applovin.impl.xm_2;
import com.appodeal.ads.adapters.iab.unified.f_2;
import com.appodeal.ads.adapters.iab.unified.g_2;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.h2_2$b_2$a;
import com.ironsource.at_2;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.monedas.RewardConfirmationDialog;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.ConfiigurationFirstLaunch;
import com.obdaza.ui.splash.SplashActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import deferred.DeferredTask;

import java.util.Objects;

import kotlin.Unit;

import observers.SplashObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class h0_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    public h0_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager.f((Context) this.c);
                return;
            case 1:
                b_2.a((b_2) this.c);
                return;
            case 2:
                xm_2.h((xm_2) this.c);
                return;
            case 3:
                g_2.a((f_2) this.c);
                return;
            case 4:
                CodelessMatcher.a((CodelessMatcher) this.c);
                return;
            case 5:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) this.c);
                return;
            case 6:
                ((DefaultAnalyticsCollector) this.c).release();
                return;
            case 7:
                ((FirebaseInstallations) this.c).b();
                return;
            case 8:
                at_2.i((at_2) this.c);
                return;
            case 9:
                SplashActivity splashActivity = (SplashActivity) this.c;
                Uri data = splashActivity.getIntent().getData();
                // BaseActivity is the fallback target. It is kept for an "/openapp" path and used
                // by both launch-mode-1 branches below.
                Class targetClass = BaseActivity.class;
                // The daily bonus notification's launch goes on to the rewards screen.
                if (splashActivity.getIntent().getBooleanExtra("open_rewards", false)) {
                    // The splash is not finished in this branch, and no deep link or first-install
                    // handling runs.
                    new app.ui.listeners.ActionRunnable(splashActivity, 4).run();
                    return;
                }
                // Any intent with data takes only the deep-link route: every path inside returns,
                // so the first-install preference is never touched.
                if (data != null) {
                    String path = data.getPath();
                    // A URI without a path returns without starting anything, and the splash stays
                    // open.
                    if (path != null) {
                        // The Media carries only the last path segment as its id. For "/series/42"
                        // the id is "42" and the target is SerieDetailsActivity.
                        Media media = new Media();
                        String lastPathSegment = data.getLastPathSegment();
                        // A path that has no last segment, such as "/", opens nothing.
                        if (lastPathSegment == null) {
                            return;
                        }
                        Objects.requireNonNull(lastPathSegment);
                        media.setId(lastPathSegment);
                        // The prefixes are tried in order and the first match wins. startsWith
                        // also accepts longer words, so "/moviesx/1" still opens
                        // MovieDetailsActivity.
                        if (path.startsWith("/movies")) {
                            targetClass = MovieDetailsActivity.class;
                        } else if (path.startsWith("/series")) {
                            targetClass = SerieDetailsActivity.class;
                        } else if (path.startsWith("/animes")) {
                            targetClass = AnimeDetailsActivity.class;
                        } else if (path.startsWith("/streaming")) {
                            targetClass = StreamingetailsActivity.class;
                        } else if (path.startsWith("/cupon")) {
                            targetClass = SettingsActivity.class;
                        } else if (!path.startsWith("/openapp")) {
                            if (path.startsWith("/reward")) {
                                targetClass = RewardsActivitySimple.class;
                            } else {
                                // An unknown prefix leaves no target, so nothing is started and
                                // the splash is not finished.
                                targetClass = null;
                            }
                        }
                        if (targetClass != null) {
                            Intent intent = new Intent(splashActivity, (Class<?>) targetClass);
                            // Every target receives the Media under the same "movie" extra key,
                            // whatever kind of content it is.
                            intent.putExtra("movie", media);
                            // addNextIntentWithParentStack places the target's declared parent
                            // activities beneath it, so Back leads there rather than out of the
                            // app.
                            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(splashActivity);
                            taskStackBuilder.addNextIntentWithParentStack(intent);
                            taskStackBuilder.startActivities();
                            splashActivity.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The flag is written and applied before registerInstall is called, so only the
                // first launch without deep-link data takes this path.
                if (!splashActivity.preferences.getBoolean("first_install", false)) {
                    splashActivity.preferencesEditor = splashActivity.preferences.edit();
                    splashActivity.preferencesEditor.putBoolean("first_install", true);
                    splashActivity.preferencesEditor.apply();
                    // The registration runs on the io scheduler, and its result is delivered to a
                    // SplashObserver on the main thread. The activity is started right away
                    // without waiting for it.
                    splashActivity.layoutBinding.registerInstall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashObserver());
                    // Launch mode 1 opens BaseActivity directly, and any other mode opens the
                    // first-launch configuration screen.
                    Intent firstLaunchIntent = new Intent(splashActivity, (Class<?>) (splashActivity.appConfig.getSettings().getLaunchMode() != 1 ? ConfiigurationFirstLaunch.class : targetClass));
                    splashActivity.startActivity(firstLaunchIntent);
                    splashActivity.finish();
                    return;
                }
                splashActivity.delayMillis = 500L;
                // For later launches, mode 1 again opens BaseActivity, and any other mode opens
                // LoginActivity.
                Intent launchIntent = new Intent(splashActivity, (Class<?>) (splashActivity.appConfig.getSettings().getLaunchMode() != 1 ? LoginActivity.class : targetClass));
                splashActivity.startActivity(launchIntent);
                splashActivity.finish();
                return;
            case 10:
                d_2 owner = (d_2) this.c;
                // Each beginSection is paired with endSection in a finally block, so a throw
                // inside cannot leave a trace section open.
                Trace.beginSection("measureAndLayout");
                try {
                    owner.a_5.a(true);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    owner.e();
                } finally {
                    Trace.endSection();
                }
                // The flag is cleared only when both steps above return normally. An exception
                // skips this line.
                owner.G = false;
                return;
            case 11:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.c;
                contentLoadingProgressBar.show();
                return;
            case 12:
                h2_2$b_2$a.a((WebView) this.c);
                return;
            case 13:
                ((RewardConfirmationDialog) this.c).setActionDescriptionText("Juego abierto - completa el juego para ganar la recompensa");
                return;
            default:
                ((DeferredTask) this.c).execute();
                return;
        }
    }
}
