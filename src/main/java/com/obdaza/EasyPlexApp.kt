/*
 * Sets up the application process: on creation it initializes string protection, injects
 * dependencies, then reads the injected settings repository to decide which features to switch on.
 * The settings gate each step: the resolver API key, a context for ad callbacks, notification
 * channels with a download-list subscription, and each ad network's SDK. The companion holds the
 * application context, which onCreate must set before getAppSignature is called. settings and
 * compositeDisposable are lateinit fields that AppInjector.inject fills, so every read of them in
 * onCreate comes after injection.
 */
package com.obdaza

import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.ads2.AppConstants
import app.extractor.VideoUrlResolver
import app.setup.AdsInitListener
import app.ads.callbacks.AdsCallbacks
import com.applovin.sdk.AppLovinSdk
import notifications.ActiveDownloadsChannel
import com.criteo.publisher.v0_2
import com.facebook.ads.AudienceNetworkAds
import notifications.FinishedDownloadsChannel
import com.google.android.gms.ads.MobileAds
import notifications.DefaultChannel
import com.obdaza.di.AppInjector
import com.stringcare.library.SC
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.vungle.warren.InitCallback
import com.wortise.ads.WortiseSdk
import dagger.android.DispatchingAndroidInjector
import dialogs.DialogWindowUtils
import notifications.NotificationHelper
import dagger.android.HasAndroidInjector
import prefs.SettingsRepository
import qq.p_2
import notifications.PendingDownloadsChannel
import androidx.multidex.MultiDexApplication
import notifications.ForegroundChannel
import prefs.ResolverKey

open class EasyPlexApp : MultiDexApplication(), HasAndroidInjector {

    /**
     * Assigned during injection; androidInjector uses its isInitialized state to tell whether
     * injection has already run.
     */
    lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>

    /** Injection runs once (onCreate, or here if the injector is requested first), so every screen shares the app's one component. */
    final override fun androidInjector(): DispatchingAndroidInjector<Any> = this.run { if (!::dispatchingInjector.isInitialized) AppInjector.inject(this); dispatchingInjector }

    /**
     * Logged as-is at startup; nothing in this class assigns it.
     */
    @JvmField var logTag: String? = null

    /**
     * Passed with the settings to ResolverKey.get to obtain the streamsb key.
     */
    lateinit var compositeDisposable: VideoUrlResolver

    /**
     * Supplies every switch read in onCreate: integer flags count as on only when equal to 1, and
     * IDs or keys count as present when non-null.
     */
    lateinit var settings: SettingsRepository


    final override fun onCreate() {
        // SC.init runs before super.onCreate().
        SC.init(this)

        super.onCreate()

        // Must come before any read of settings or compositeDisposable below; reading a lateinit
        // field earlier throws UninitializedPropertyAccessException.
        AppInjector.inject(this)

        // The streamsb key is resolved only when a key exists and ResolverKey.isMissing(settings) returns false.
        if (settings.getSettings().getStreamsbKey() != null) {
            if (!ResolverKey.isMissing(settings)) {
                VideoUrlResolver.streamsbApiKey = ResolverKey.get(this.settings, compositeDisposable)
            }
        }

        // Set on every start, whatever the settings say.
        VideoUrlResolver.apiBaseUrl = AppConstants.BASE_URL
        // Only a value of exactly 1 hands AdsCallbacks a context; 0 or any other value leaves it
        // unset.
        if (settings.getSettings().getAdsCallbacksEnabled() == 1) {
            AdsCallbacks.context = this.applicationContext
        }

        timber.log.Timber.i("Creating EasyPlex Application")

        timber.log.Timber.i(logTag)

        // Must stay ahead of the ad SDK calls below, which take appContext, and ahead of any
        // getAppSignature call.
        appContext = this.applicationContext

        // Registers the notification channels and subscribes to download updates.
        if (settings.getSettings().getNotificationsEnabled() == 1) {
            // Double-checked locking: the outer check skips the lock once a helper exists, and the
            // inner check stops a second instance if two threads pass the outer check together.
            if (NotificationHelper.instance == null) {
                synchronized(NotificationHelper::class.java) {
                    if (NotificationHelper.instance == null) {
                        NotificationHelper.instance = NotificationHelper(this)
                    }
                }
            }
            val helper = NotificationHelper.instance
            // Notification channels exist only from API 26 (O); older versions post without them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = ArrayList<NotificationChannel>()
                val context = helper.context
                channels.add(DefaultChannel.create(context.getText(R.string.Default)))
                val foregroundChannel = ForegroundChannel.create(context.getString(R.string.foreground_notification))
                foregroundChannel.setShowBadge(false)
                channels.add(foregroundChannel)
                channels.add(ActiveDownloadsChannel.create(context.getText(R.string.download_running)))
                channels.add(PendingDownloadsChannel.create(context.getText(R.string.pending)))
                channels.add(FinishedDownloadsChannel.create(context.getText(R.string.finished)))
                helper.notificationManager.createNotificationChannels(channels)
            }
            // distinctUntilChanged drops an emission equal to the previous one, so the handlers
            // run only when the list changes; the query runs on the IO scheduler and results
            // arrive on the main thread.
            val disposable = helper.repository.dao.getAll().distinctUntilChanged().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v0_2(helper, 6), DialogWindowUtils(11), p_2.INSTANCE)
            // Kept in the helper's disposables, so clearing that container ends this subscription.
            helper.disposables.add(disposable)
        }


        // Initializing AdMob on AppStart.
        if (settings.getSettings().getAdmobBanner() == 1 || settings.getSettings().getAdmobInterstitial() == 1 || settings.getSettings().getAdmobRewarded() == 1) {
            // Runs when any one of the three AdMob formats is enabled (equal to 1).
            MobileAds.initialize(appContext, AdsInitListener())
        }

        // Initializing Audience NetWork Ads on AppStart.
        if (settings.getSettings().getFacebookAdsId() != null) {
            // Any non-null ID triggers initialization; the ID itself is not passed to the SDK
            // here.
            AudienceNetworkAds.initialize(appContext)
        }

        // Initializing Vungle Ads on AppStart.
        if (settings.getSettings().getVungleAppId() != null) {
            // The listener ignores every callback, so an init failure is not reported anywhere.
            Vungle.init(settings.getSettings().getVungleAppId(), appContext, VungleInitListener())
        }

        // Initializing Unity Ads on AppStart.
        if (settings.getSettings().getUnityGameId() != null) {
            // The third argument is Unity's test-mode flag, so ads initialize in production mode.
            UnityAds.initialize(appContext, settings.getSettings().getUnityGameId(), false, UnityInitListener())
        }

        // Initializing AppLovin Ads on AppStart.
        if (settings.getSettings().getApplovinBanner() == 1 || settings.getSettings().getApplovinInterstitial() == 1 || settings.getSettings().getApplovinSdkKey() != null || settings.getSettings().getApplovinRewarded() == 1) {
            // Set before initializeSdk so the MAX mediation provider is in place when the SDK
            // starts.
            AppLovinSdk.getInstance(appContext).mediationProvider = "max"
            AppLovinSdk.initializeSdk(appContext, com.appodeal.ads.api.a_2())
        }

        // Initializing WorTise Ads on AppStart.
        if (settings.getSettings().getWortiseAppKey() != null) {
            WortiseSdk.initialize(this, settings.getSettings().getWortiseAppKey())
        }
    }

    /**
     * Every callback body is empty; Vungle's init outcome is not observed.
     */
    class VungleInitListener : InitCallback {
        override fun onSuccess() {
        }

        override fun onError(throwable: VungleException?) {
        }

        override fun onAutoCacheAdAvailable(value: String?) {
        }
    }


    /**
     * Both callbacks do nothing, so Unity init success or failure has no effect on the app.
     */
    class UnityInitListener : IUnityAdsInitializationListener {

        override fun onInitializationComplete() {
            // Initialization Succeeded.
        }

        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
            // Initialization Failed.
        }
    }


    companion object{
        /**
         * Filled in onCreate; a read before then throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        @JvmStatic
        fun getAppSignature(): String?{
            var appSignature: String? = null

            try {
                val pm = appContext.packageManager
                val packageName = "com.obdaza"
                val flags = PackageManager.GET_SIGNATURES

                val signatures = pm.getPackageInfo(packageName, flags).signatures

                for(signature in signatures!!){
                    // Each pass overwrites the result, so with two signatures the second one is
                    // returned; toCharsString gives the hex text of the signature bytes.
                    appSignature = signature.toCharsString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return appSignature
        }

    }
}
