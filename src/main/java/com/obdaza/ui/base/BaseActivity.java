/*
 * Main activity. On creation it reads the remote settings to build the bottom navigation, set up
 * ads, show the optional message and update dialogs, schedule the repeating bonus notification and
 * sync the push-topic subscription. It then shows either the home fragment or, when there is no
 * network, AdPlaybackController. Every fragment switch goes through showFragment, which keeps one
 * fragment per tag in the container and hides the previous primary one; network reports from
 * NetworkChangeReceiver use the same path. Dagger fills the public fields before super.onCreate.
 * onResume re-attaches the Cast listeners that onPause removed, then ends the task when the
 * sniffer, root or VPN checks configured in the settings hit.
 */
package com.obdaza.ui.base;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.injection.AuthRepository;

import cast.CastAvailability;

import app.clicks.SubtitleChoiceListener;

import com.applovin.impl.iv_2;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.utils.l_2;
import com.criteo.publisher.s0_2;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import dagger.android.AndroidInjection;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.EasyPlexApp;
import com.obdaza.R;
import com.obdaza.di.Injectable;
import com.obdaza.ui.player.cast.queue.ui.QueueListViewActivity;
import com.obdaza.ui.player.cast.settings.CastPreference;
import com.obdaza.ui.receiver.NetworkChangeReceiver;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.streaming.DismissMovieDialogClickListener;
import com.obdaza.util.DailyBonusNotification;

import app.databinding.DownloadProgressBindingBase;
import app.databinding.HomeBinding;

import dialogs.DialogWindowUtils;

import download.AdPlaybackController;

import app.home.HomeFragment2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import app.ui.listeners.SerieDismissListener;

import mylist.MyListFragment;

import network.NetworkStateListener;

import org.jetbrains.annotations.NotNull;

import permissions.PermissionUtils;

import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;

import app.ads2.AppUtils;
import app.ads2.CoinsBonusUtil;
import app.ads2.DnsAdBlockDetector;
import utils.RootCheckData;

import version.Version;

import viewmodel.MovieDetailViewModel2;
import dialogs.DialogBackground;
import android.graphics.Color;

/**
 * Every injected field below is public and written by BaseActivity_MembersInjector, and the
 * lifecycle methods read them without null checks, apart from the two ApplicationInfo fields.
 */
public class BaseActivity extends AppCompatActivity implements Injectable, NetworkStateListener {

    /**
     * Injected and checked in onResume: a non-null value combined with rootCheckEnabled == 1
     * starts the file and command checks.
     */
    @Nullable
    public ApplicationInfo rootedAppInfo; // detección de root
    public MovieDetailViewModel2 viewModel;

    public ViewModelProvider.Factory viewModelFactory;


    /**
     * Created only when CastAvailability reports Cast; onResume adds it and onPause removes it
     * under the same check.
     */
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 castStateListener;
    /**
     * Set to null in onDestroy, after which the Cast calls in onPause and onResume would receive
     * null.
     */
    public MySessionManagerListener sessionListener = new MySessionManagerListener();
    public AuthRepository navigationHandler;
    public HomeBinding binding;
    @Nullable
    public ApplicationInfo snifferAppInfo; // detección de sniffer
    public ContentManager adsManager;
    public SharedPreferences.Editor preferencesEditor;
    public SharedPreferences preferences;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Read in onCreate and onResume; it ends the task only when the remote vpnCheckEnabled is also
     * 1.
     */
    public boolean vpnDetected;  // detección de VPN
    public UserPrefs purchaseManager;
    public CastContext castContext;
    public CastSession castSession;
    public SettingsRepository remoteConfig;
    /**
     * Holds the last dialog shown. The update dialog overwrites the reference to the custom
     * message dialog, so dismissDialog only reaches the most recent one.
     */
    public Dialog dialog;

    public boolean backPressedOnce = false;
    /**
     * Constant 0, also read by AppodealInitializationCallback and passed to DialogBackground.paint
     * and CoinsBonusUtil.
     */
    public static final int initValue = 0;


    /**
     * When castContext exists and reports the key event as handled, super is never called, so the
     * normal dispatch is skipped for that event.
     */
    @Override
    public final boolean dispatchKeyEvent(@NonNull KeyEvent keyEvent){
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(keyEvent)) || super.dispatchKeyEvent(keyEvent);
    }


    @Override
    public final void onBackPressed() {

// On the home tab, back only exits on a second press inside the 30-second window. On any other tab
// it selects home, which fires the item listener set in onCreate unless the bottom navigation was
// hidden.
if (binding.bottomNavigation.getSelectedItemId() == R.id.navigation_home) {
                if (backPressedOnce) {
                    super.onBackPressed();
                } else {
                    backPressedOnce = true;
                    Toast.makeText(this, "Presiona de nuevo para salir de PELISHAX", Toast.LENGTH_SHORT).show();

                    // The Handler is bound to the calling thread's looper, the main thread here. A
                    // second press after 30 s finds the flag cleared and only shows the toast
                    // again.
                    new Handler().postDelayed(() -> backPressedOnce = false, 30000); // Resetea en 30 segundos
                }
            } else {
                // Si NO están en Home, regresa al Home
                binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
            }

    }

    /**
     * Keeps at most one fragment per tag in fragment_container, hides the previous primary
     * fragment and marks the chosen one primary; callers detect the shown screen through
     * getPrimaryNavigationFragment. Example: showing "A", then "B", then "A" again reuses the
     * first A instance and discards the newly created one.
     */
    public final void showFragment(Fragment newFragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Fragment lastFragment = fm.getPrimaryNavigationFragment();

        // Hide the current fragment
        if (lastFragment != null) {
            fragmentTransaction.hide(lastFragment);
        }

        // Check if the new fragment is already in the container
        Fragment existingFragment = fm.findFragmentByTag(tag);
        if (existingFragment == null) {
            // If not, add the new fragment
            fragmentTransaction.add(R.id.fragment_container, newFragment, tag);
        }else{
            // If the fragment exists, show it
            fragmentTransaction.show(existingFragment);
            // The passed instance is dropped in favour of the one already added, so callers that
            // build a new fragment on every call do not stack duplicates.
            newFragment = existingFragment;
        }

        // Set the new fragment as the primary navigation fragment
        fragmentTransaction.setPrimaryNavigationFragment(newFragment);
        fragmentTransaction.setReorderingAllowed(true);
        // The commit runs synchronously, so a getPrimaryNavigationFragment call right after this
        // sees the new fragment. Allowing state loss keeps calls made after onSaveInstanceState,
        // such as network broadcasts, from throwing.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * NetworkChangeReceiver's news: a lost connection puts the offline screen (the finished
     * downloads) in front, as a start without network does; a regained one brings the home back.
     */
    @Override
    public void onNetworkChanged(boolean connected) {
        String offline = AdPlaybackController.class.getSimpleName();
        Fragment shown = getSupportFragmentManager().getPrimaryNavigationFragment();
        // The type checks make repeated reports of the same state a no-op: a second disconnect
        // while AdPlaybackController is primary does nothing.
        if (!connected && !(shown instanceof AdPlaybackController)) {
            showFragment(new AdPlaybackController(), offline);
        } else if (connected && shown instanceof AdPlaybackController) {
            // This selection can also fire the navigation listener; the showFragment call below
            // then finds the HomeFragment2 tag already present and only shows it.
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
            showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that the fields, and any fragments restored
        // inside super.onCreate, can use the injected objects.
        AndroidInjection.inject(BaseActivity.this);
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
        loadConfigAndDetect();
        getSupportFragmentManager();

        // The binding must be set before anything below touches binding.bottomNavigation,
        // including onBackPressed and onNetworkChanged.
        binding = (HomeBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setViewModel(viewModel);
        // Ads are enabled only when the remote adsEnabled value is exactly 1; any other value
        // reads as disabled.
        viewModel.enabledState.update(remoteConfig.getSettings().getAdsEnabled() == 1);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // onDestroy unregisters this receiver; the listener set on the next line routes its
        // reports into onNetworkChanged.
        registerReceiver(networkReceiver, filter);
        networkReceiver.listener = this;
        AppUtils.applyStartupOption(remoteConfig.getSettings().getStartupOption(), this);
        AppUtils.checkEnvironment(this);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, AppUtils.getAnalyticsId(this));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // Cast capability check and requirements.
        if (CastAvailability.isAvailable(this)) {
            // castContext is assigned only inside this check, and onPause and onResume rely on the
            // same check before they use it.
            castContext = CastContext.getSharedInstance(this);
            castStateListener = new com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2(this);
        }


        // The custom message dialog needs both customMessageEnabled == 1 and a network connection
        // at startup; it cannot be cancelled by back or outside taps.
        if (remoteConfig.getSettings().getCustomMessageEnabled() == 1) {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                String message = remoteConfig.getSettings().getCustomMessage();
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_custom_alert);
                dialog.setCancelable(false);
                WindowManager.LayoutParams lp = DialogBackground.paint(dialog.getWindow(), initValue);
                DialogWindowUtils.copyWindowAttributes(dialog, lp);
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


                View dialogButton = dialog.findViewById(R.id.bt_getcode);
                TextView alertMessage = (TextView) dialog.findViewById(R.id.custom_alert_text);
                View dialogButtonClose = dialog.findViewById(R.id.bt_close);
                dialogButton.setOnClickListener(new SerieDismissListener(dialog, 2));
                dialogButtonClose.setOnClickListener(new DismissMovieDialogClickListener(dialog, 2));
                alertMessage.setText(message);
                dialog.show();
                // The WRAP_CONTENT sizes written to lp above are applied to the window here, after
                // show.
                dialog.getWindow().setAttributes(lp);
            }
        }


        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission from API 33 on, so the request is only made
        // when SDK_INT is 33 or higher, with request code 1.
        if (SDK_INT > 32) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }

        // Lógica para el botón flotante
        ImageView floatingGiftButton = findViewById(R.id.floatingGiftButton);
        if (floatingGiftButton != null) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            floatingGiftButton.startAnimation(shake);

            floatingGiftButton.setOnClickListener(new com.facebook.login.a_2(this, 1));
        }

        CoinsBonusUtil.checkAndGiveBonus(this, navigationHandler, adsManager, CoinsBonusUtil.BonusSource.HOME_FRAGMENT, initValue);

        Context context = getApplicationContext();
        try {
            // 28,800 s × 1000 = 28,800,000 ms, which is the period for both the first trigger and
            // every repeat.
            long intervalMillis = 28800 * 1000L; // 8 horas
            String prefsName = "bonus_notifications";
            String firstInstallKey = "first_install_notification_sent";
            String scheduledKey = "notification_scheduled";

            boolean enabled;
            // Below API 33 the app-level notification switch decides. From 33 on, the granted
            // state of the runtime permission decides, and on a first launch that state is read
            // before the user has answered the request above.
            if (Build.VERSION.SDK_INT < 33) {
                enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            } else {
                int permissionState = PermissionUtils.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
                enabled = permissionState == PackageManager.PERMISSION_GRANTED;
            }

            if (!enabled) {
                Log.w("DailyBonusNotification", "Notificaciones no habilitadas");
            } else {
                android.content.SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                boolean firstInstallSent = prefs.getBoolean(firstInstallKey, false);
                boolean alreadyScheduled = prefs.getBoolean(scheduledKey, false);
                // Once notification_scheduled is true this block is skipped on every later launch,
                // so scheduling happens at most once per app data.
                if (alreadyScheduled) {
                    Log.d("DailyBonusNotification", "Notificaciones ya programadas cada 8 horas");
                } else {
                    // Crear canal de notificación
                    DailyBonusNotification.createChannel(context);

                    // Solo enviar notificación inmediata si es la primera instalación
                    if (!firstInstallSent) {
                        // The first-install flag is written only after the notification is posted,
                        // so the immediate notification appears at most once per app data.
                        DailyBonusNotification.showImmediateNotification(context);
                        prefs.edit().putBoolean(firstInstallKey, true).apply();
                        Log.d("DailyBonusNotification", "Primera instalaci\u00f3n: notificaci\u00f3n enviada inmediatamente");
                    } else {
                        Log.d("DailyBonusNotification", "Ya no es primera instalaci\u00f3n, no se env\u00eda notificaci\u00f3n inmediata");
                    }

                    // Programar notificaciones cada 8 horas desde ahora
                    Intent notificationIntent = new Intent(context, DailyBonusNotification.NotificationReceiver.class);
                    // The same request code 1002 and the same intent resolve to the same
                    // PendingIntent, so FLAG_UPDATE_CURRENT replaces it rather than adding a
                    // second alarm. FLAG_IMMUTABLE is required when targeting API 31 and above.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1002, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    if (alarmManager != null) {
                        // The first alarm fires one full interval from now: now + 28,800,000 ms.
                        long firstTriggerTime = System.currentTimeMillis() + intervalMillis;

                        try {
                            // Para Android 12+ (API 31), comprobar canScheduleExactAlarms
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // From API 31, canScheduleExactAlarms decides between setRepeating
                                // and setInexactRepeating; both use the same start time and
                                // period.
                                if (alarmManager.canScheduleExactAlarms()) {
                                    alarmManager.setRepeating(
                                            AlarmManager.RTC_WAKEUP,
                                            firstTriggerTime,
                                            intervalMillis,
                                            pendingIntent
                                    );
                                } else {
                                    // Si no puede programar alarmas exactas, usar inexactas
                                    alarmManager.setInexactRepeating(
                                            AlarmManager.RTC_WAKEUP,
                                            firstTriggerTime,
                                            intervalMillis,
                                            pendingIntent
                                    );
                                    Log.w("DailyBonusNotification", "Usando alarma inexacta");
                                }
                            } else {
                                // Android 11 y anteriores - usar método tradicional
                                alarmManager.setRepeating(
                                        AlarmManager.RTC_WAKEUP,
                                        firstTriggerTime,
                                        intervalMillis,
                                        pendingIntent
                                );
                            }
                        } catch (Exception e) {
                            Log.e("DailyBonusNotification", "Error programando alarma: " + e.getMessage(), e);
                        }

                        // Marcar como programado indefinidamente
                        prefs.edit().putBoolean(scheduledKey, true).apply();
                        Log.d("DailyBonusNotification", "Programado cada 8 horas (ciclo iniciado)");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the notification block is only logged, so the rest of onCreate still
            // runs.
            Log.e("DailyBonusNotification", "Error programando cada 8 horas: " + e.getMessage(), e);
        }


        Handler handler = new Handler();
        // Posted to run 1.5 s after onCreate on the main looper.
        handler.postDelayed(new l_2(this, 1), 1500);

        if (!preferences.getBoolean("wifi_check", true)) {
            preferencesEditor.putBoolean("wifi_check", false).apply();
        }


        // Topic membership follows the switch on every launch; an unset key counts as true, so new
        // installs subscribe.
        if (preferences.getBoolean("switch_push_notification", true)) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.subscribeToTopic("all");
        } else {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.unsubscribeFromTopic("all");
        }


        // Writes the stored value back with a default of true, so an absent key ends up stored as
        // true; the same applies to the next flag.
        if (preferences.getBoolean("enable_extentions", true)) {
            preferencesEditor.putBoolean("enable_extentions", true).apply();
        } else {
            preferencesEditor.putBoolean("enable_extentions", false).apply();
        }

        if (preferences.getBoolean("enable_software_extentions", true)) {
            preferencesEditor.putBoolean("enable_software_extentions", true).apply();
        } else {
            preferencesEditor.putBoolean("enable_software_extentions", false).apply();
        }


        // Ads are set up only when iv_2.b(purchaseManager) is not 1 and the remote adsEnabled is
        // 1.
        if (iv_2.b(purchaseManager) != 1) {
            if (remoteConfig.getSettings().getAdsEnabled() == 1) {
                if (iv_2.b(purchaseManager) != 1) {
                    if (iv_2.b(purchaseManager) != 1) {
                        AppUtils.setupAds(remoteConfig, this, null, null, null, null, binding);
                    }
                }
            }
        }

        // The live tab shows only when liveTvEnabled is not 0 and liveTvHidden is not 1; for
        // example, enabled 1 and hidden 0 shows it.
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_live).setVisible(remoteConfig.getSettings().getLiveTvEnabled() != 0 && remoteConfig.getSettings().getLiveTvHidden() != 1);

        // Only a value of 0 installs the item listener. Any other value hides the bar, and no
        // listener is installed.
        if (remoteConfig.getSettings().getBottomNavigationHidden() == 0) {
            binding.bottomNavigation.setOnItemSelectedListener(new s0_2(this));
        } else {
            // If bottom navigation is disabled, hide it
            binding.bottomNavigation.setVisibility(View.GONE);
        }


        // The start screen depends on connectivity at launch, and the update check only runs when
        // online.
        boolean connected = AppUtils.isNetworkAvailable(EasyPlexApp.appContext);
        if (!connected) {
            showFragment(new AdPlaybackController(), AdPlaybackController.class.getSimpleName());

        } else {
            showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
            final Version currentVersion = new Version("2.3.4");
            final Version latestVersion = new Version(remoteConfig.getSettings().getLatestVersion());
            // A compareTo result below 0 means the installed version sorts before the remote
            // latestVersion, which opens the update dialog.
            boolean updateAvailable = currentVersion.compareTo(latestVersion) < 0;

            if (updateAvailable) {
                DownloadProgressBindingBase updateBinding;
                LayoutInflater inflater = getLayoutInflater();
                updateBinding = (DownloadProgressBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_alert, null, false, null);
                dialog = new Dialog(BaseActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(updateBinding.getRoot());
                // With forceUpdate == 1 the dialog can't be cancelled and the close button is
                // hidden below, leaving only the update button.
                dialog.setCancelable((remoteConfig.getSettings().getForceUpdate() == 0));
                WindowManager.LayoutParams lp = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The progress views start hidden; BaseActivity$3.onStart makes them visible once
                // a download begins.
                updateBinding.progressLayout.setVisibility(View.GONE);
                updateBinding.progressInfo.setVisibility(View.GONE);
                updateBinding.downloadStatus.setVisibility(View.GONE);
                UpdateClickListener listener = new UpdateClickListener(this, updateBinding);
                updateBinding.updateButton.setOnClickListener(listener);

                if (remoteConfig.getSettings().getForceUpdate() == 1) {
                    updateBinding.closeButton.setVisibility(View.GONE);
                }

                updateBinding.closeButton.setOnClickListener(new SubtitleChoiceListener(dialog, 1));
                updateBinding.updateTitle.setText(remoteConfig.getSettings().getUpdateTitle());
                // Newlines become <br/> because HTML collapses plain line breaks;
                // LinkMovementMethod below makes the links in the notes clickable.
                Spanned changelogText = Html.fromHtml(remoteConfig.getSettings().getReleaseNotes().replace("\n", "<br/>"));

                updateBinding.releaseNotes.setText(changelogText);
                updateBinding.releaseNotes.setMovementMethod(LinkMovementMethod.getInstance());
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
        }


        adsManager.initialize();


        // finishAffinity does not return early, so the toast is still created after the task has
        // been asked to finish.
        if (remoteConfig.getSettings().getVpnCheckEnabled() == 1 && vpnDetected) {
            finishAffinity();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        castContext = null;
        sessionListener = null;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onCreate failed before registering it; that case is
        // ignored.
        try {
            unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            // Receiver was not registered
        }
        dismissDialog();

    }

    /** Signs out on this device: the stored tokens and the stored user are removed. */
    public final void resetSession() {
        if (adsManager != null) {
            adsManager.clear();
        }
        if (purchaseManager != null) {
            purchaseManager.clear();
        }
    }

    /**
     * The dialog is dismissed only while the activity is neither finishing nor destroyed and the
     * dialog is showing. The reference is cleared in every case, including when an exception is
     * thrown, so a second call does nothing.
     */
    public final void dismissDialog() {
        try {
            if (dialog != null) {
                if (!isFinishing() && !isDestroyed()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                dialog = null;
            }
        } catch (Exception e) {
            dialog = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.mylist) {
            showFragment(new MyListFragment(), MyListFragment.class.getSimpleName());
        } else if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(BaseActivity.this, SettingsActivity.class));
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }

        return true;
    }


    @Override
    public final void onPause() {
        // Pairs with onResume: both listeners are removed while paused, so Cast events arriving in
        // the background do not touch castSession or the menu.
        if (CastAvailability.isAvailable(this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }


        super.onPause();

    }


    @Override
    public final void onResume() {


        if (CastAvailability.isAvailable(this)) {
            castContext.addCastStateListener(castStateListener);
            // Both listeners are registered again on every resume, balancing their removal in
            // onPause.
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            // The session listener is removed while paused, so the current session is read again.
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }


        // finishAffinity does not return early, so the root and VPN checks below still run after
        // the sniffer check hits.
        if (snifferAppInfo != null) {
            Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
            finishAffinity();
        }


        // Root detection: stops at the first positive check
        if (remoteConfig.getSettings().getRootCheckEnabled() == 1 && rootedAppInfo != null) {
            // Each stage runs only while isPresent is still false, in this order: known files, the
            // which su command, test-keys in Build.TAGS, package APK paths, then su or busybox in
            // the binary directories.
            boolean isPresent = false;
            for (String path : RootCheckData.knownRootFiles) {
                if (new File(path).exists()) {
                    isPresent = true;
                    break;
                }
            }
            if (!isPresent) {
                String result;
                try {
                    // Any line of output from which su counts as found. A missing binary, an exec
                    // failure or empty output leaves result null, which counts as not found.
                    Process process = Runtime.getRuntime().exec("/system/xbin/which su");
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                        result = in.readLine();
                    }
                } catch (Throwable throwable) {
                    result = null;
                }
                isPresent = (result != null);
            }
            if (!isPresent) {
                String buildTags = Build.TAGS;
                if (buildTags != null && buildTags.contains("test-keys"))
                    isPresent = true;
            }
            if (!isPresent) {
                for (String pkg : RootCheckData.rootAppPackages) {
                    try {
                        // For each package name it checks the base.apk under both the -1 and the
                        // -2 install directories; errors while checking a package are ignored and
                        // the loop moves on.
                        File root = new File("/data/app/" + pkg + "-1/base.apk");
                        if (root.exists()) {
                            isPresent = true;
                            break;
                        }
                        root = new File("/data/app/" + pkg + "-2/base.apk");
                        if (root.exists()) {
                            isPresent = true;
                            break;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            if (!isPresent) {
                for (String path : RootCheckData.binaryDirectories) {
                    // The file name is appended without a separator, so each directory entry must
                    // end with a slash: "/system/bin/" gives "/system/bin/su".
                    File file = new File(path + "su");
                    if (file.exists()) {
                        isPresent = true;
                        break;
                    }
                    file = new File(path + "busybox");
                    if (file.exists()) {
                        isPresent = true;
                        break;
                    }
                }
            }

            if (isPresent) {
                Toast.makeText(this, R.string.rooted_message, Toast.LENGTH_SHORT).show();
                finishAffinity();
            }

        }


        // The VPN check repeats on every resume, not just at creation.
        if (remoteConfig.getSettings().getVpnCheckEnabled() == 1 && vpnDetected) {
            finishAffinity();
            Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
        }
        super.onResume();
        String currentTab = getIntent().getStringExtra("download_on_progress");
        if (currentTab != null) {
            currentTab.equals("yes");
        }

    }



    @Override
    public final void onStart() {


        // Both SDKs are initialized on every onStart while their remote flag is exactly 1, not
        // once per process, and always before super.onStart.
        if (remoteConfig.getSettings().getIronSourceEnabled() == 1) {
            IronSource.init(this, remoteConfig.getSettings().getIronSourceAppKey(), IronSource.AD_UNIT.BANNER);
        }

        if (remoteConfig.getSettings().getAppodealEnabled() == 1) {
            Appodeal.initialize(this, remoteConfig.getSettings().getAppodealAppKey(), Appodeal.BANNER, new AppodealInitializationCallback());
        }
        super.onStart();
    }



    /**
     * Tracks the current CastSession for the activity and calls invalidateOptionsMenu when a
     * session starts, resumes, is ending or has ended, so the menu is rebuilt.
     */
    public class MySessionManagerListener implements SessionManagerListener {


        @Override
        public void onSessionEnded(@NotNull Session session, int error) {
            // An identity comparison: only the end of the tracked session clears castSession,
            // while the menu is refreshed in either case.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }


        @Override
        public void onSessionResumed( Session session, boolean wasSuspended) {
            // The listener is registered for CastSession.class, so the session passed in here is
            // cast to CastSession.
            castSession = ( CastSession ) session;
            invalidateOptionsMenu();
        }


        @Override
        public void onSessionResuming(Session session, String sessionId) {
        }


        @Override
        public void onSessionStarted(Session session, String sessionId) {
            castSession = ( CastSession ) session;
            invalidateOptionsMenu();
        }


        @Override
        public void onSessionStarting(Session session) {
        }


        @Override
        public void onSessionStartFailed(Session session, int error) {
            // A failed start only shows a toast; castSession and the menu stay as they were.
            Toast.makeText(BaseActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }


        @Override
        public void onSessionEnding(Session session) {
            invalidateOptionsMenu();
        }


        @Override
        public void onSessionResumeFailed(Session session, int error) {
        }


        @Override
        public void onSessionSuspended(Session session, int reason) {
        }

    }

    /**
     * The listener and callback passed here have empty bodies, so whatever the detector reports
     * does not change this activity.
     */
    public final void loadConfigAndDetect() {
        DnsAdBlockDetector detector = new DnsAdBlockDetector(BaseActivity.this);
        detector.loadConfig(new BaseActivity$1(), new BaseActivity$2());
    }
}
