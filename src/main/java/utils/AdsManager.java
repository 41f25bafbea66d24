package utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.applovin.impl.iv_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdaza.data.model.settings.Settings;

import java.util.EnumMap;
import java.util.Map;

import access.AccessManager;
import app.injection.AuthRepository;

/**
 * The interstitials of the app's screens. loadAds loads the AdMob interstitial the settings name
 * and shows it on the screen once loaded; a premium viewer, or one who unlocked the item by
 * watching an ad, gets none, and each screen shows at most maxAds per app run.
 */
public final class AdsManager {

    public enum Screen {
        PLAYER_ACTIVITY
    }

    private static final Map<Screen, Integer> shown = new EnumMap<>(Screen.class);

    public static void loadAds(Activity activity, AuthRepository auth, AccessManager access, Screen screen, int maxAds) {
        if (auth == null || access != null && access.unlocked) {
            return;
        }
        Settings settings = auth.repository.settingsManager.getSettings();
        if (iv_2.b(auth.repository.settingsManager) == 1 || settings.getAdmobInterstitial() != 1
                || settings.getAdmobInterstitialUnitId() == null) {
            return;
        }
        Integer count = shown.get(screen);
        if (count != null && count >= maxAds) {
            return;
        }
        InterstitialAd.load(activity, settings.getAdmobInterstitialUnitId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        if (!activity.isFinishing()) {
                            Integer c = shown.get(screen);
                            shown.put(screen, c == null ? 1 : c + 1);
                            ad.show(activity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    }
                });
    }
}
