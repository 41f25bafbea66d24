/*
 * Routes one LiveData Observer to five reactions by kind. Kind 0 ends a SettingsActivity session
 * when user auth info arrives. Kinds 1 to 3 pass a Boolean to static methods of the target's
 * class. The default either stores a remote ad key on a HomeFragment2 or overwrites its ad network
 * settings. Each branch casts both the value and the target.
 */
package app.clicks;

import android.content.Intent;

import app.ads2.AppUtils;
import app.extractor2.RemoteAdConfig;
import app.home.HomeFragment2;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;
import prefs.SettingsRepository;

/** Observer whose action on each change depends on {@code kind}. */
public final class SubscriptionObserver implements androidx.lifecycle.Observer {
    /**
     * Kinds 0 to 3 have explicit cases, and any other value takes the remote ad branch.
     */
    public final int kind;
    public final Object target;

    public SubscriptionObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                int requestNone = SettingsActivity.REQUEST_NONE;
                SettingsActivity mainActivity = (SettingsActivity) this.target;
                mainActivity.getClass();
                // Any non-null UserAuthInfo triggers the toast and the restart, and its contents
                // are not inspected. Null emissions are ignored.
                if (userAuthInfo != null) {
                    AppUtils.showToast(mainActivity, "¡Tu suscripción ha finalizado!");
                    // Finishing after starting SplashActivity removes this activity from the back
                    // stack.
                    mainActivity.startActivity(new Intent(mainActivity, SplashActivity.class));
                    mainActivity.finish();
                    break;
                }
                break;
            case 1:
                WebViewFragment.o((WebViewFragment) this.target, (Boolean) obj);
                break;
            case 2:
                PayPalContinueButton.d((PayPalContinueButton) this.target, (Boolean) obj);
                break;
            case 3:
                Boolean enabled = (Boolean) obj;
                // booleanValue() unboxes the value, so a null emission throws NullPointerException
                // here.
                AvailablePpBalanceView.e((AvailablePpBalanceView) this.target, enabled.booleanValue());
                break;
            default:
                RemoteAdConfig ad = (RemoteAdConfig) obj;
                int impressionCount = HomeFragment2.adImpressionCount;
                HomeFragment2 homeFragment3 = (HomeFragment2) this.target;
                homeFragment3.getClass();
                // A null config makes no changes.
                if (ad != null) {
                    // A matching status code keeps the remote values; otherwise fall back to Unity Ads.
                    if (ad.getStatus().getCode().intValue() == Integer.parseInt(homeFragment3.pendingMessage)) {
                        // On a match, the key named by pendingTitle receives pendingCategory and
                        // brx receives the ad key. On a mismatch, the same key receives pendingUrl
                        // instead.
                        homeFragment3.preferencesEditor.putString(homeFragment3.pendingTitle, homeFragment3.pendingCategory).apply();
                        homeFragment3.preferencesEditor.putString("brx", ad.getKey()).apply();
                    } else {
                        homeFragment3.preferencesEditor.putString(homeFragment3.pendingTitle, homeFragment3.pendingUrl).apply();
                        SettingsRepository settingsRepository = homeFragment3.appConfig;
                        androidx.lifecycle.MutableLiveData<String> liveData = AppUtils.messageData;
                        // getSettings() is called again for each setter, and all five values are
                        // written to the settings object the repository returns.
                        settingsRepository.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        settingsRepository.getSettings().setDefaultNetwork("UnityAds");
                        settingsRepository.getSettings().setBannerUnitId("YOUR_BANNER_PLACEMENT_ID");
                        settingsRepository.getSettings().setInterstitialUnitId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        settingsRepository.getSettings().setRewardUnitId("YOUR_REWARDED_PLACEMENT_ID");
                        break;
                    }
                }
                break;
        }
    }
}
