package com.obdaza.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.HomeBinding;

import app.home.HomeFragment2;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The main screen's banner: the default network's banner shows, and a premium user sees none.
 * Each test starts with the server's settings already stored, with ads on and its network chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    /**
     * The main screen starts with the server's settings stored as the home stores them, with ads
     * on and the network's banners (the server's own settings stay as they are).
     */
    private HomeBinding mainScreenWithAdsBy(String network, Object... moreSettings) throws Exception {
        Object[] changes = new Object[4 + moreSettings.length];
        changes[0] = "ads_enabled";
        changes[1] = 1;
        changes[2] = "default_network";
        changes[3] = network;
        System.arraycopy(moreSettings, 0, changes, 4, moreSettings.length);
        AppState.storeSettings(server, changes);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.settle(server);
        return main.binding;
    }

    @Test
    public void theDefaultNetworksBannerShows() throws Exception {
        HomeBinding home = mainScreenWithAdsBy("Appodeal");
        assertEquals(View.VISIBLE, home.bannerView.getVisibility());
        assertEquals(1, home.bannerView.getChildCount());
        assertEquals(View.GONE, home.bannerAd.getVisibility());
    }

    /** Each other network's banner view shows, loaded, in the ad place at the bottom. */
    @Test
    public void eachNetworksBannerShowsInTheAdPlace() throws Exception {
        Map<String, Class<?>> banners = new LinkedHashMap<>();
        banners.put("Admob", com.google.android.gms.ads.AdView.class);
        banners.put("Facebook", com.facebook.ads.AdView.class);
        banners.put("Ironsource", com.ironsource.mediationsdk.IronSourceBannerLayout.class);
        banners.put("UnityAds", com.unity3d.services.banners.BannerView.class);
        banners.put("Vungle", com.vungle.warren.VungleBanner.class);
        banners.put("applovin", com.applovin.mediation.ads.MaxAdView.class);
        for (Map.Entry<String, Class<?>> banner : banners.entrySet()) {
            HomeBinding home = mainScreenWithAdsBy(banner.getKey());
            assertEquals(banner.getKey(), 1, home.adLayout.getChildCount());
            assertTrue(banner.getKey(), banner.getValue().isInstance(home.adLayout.getChildAt(0)));
            assertEquals(banner.getKey(), 1, ((ViewGroup) home.adLayout.getChildAt(0)).getChildCount());
            assertEquals(0, home.bannerView.getChildCount());
        }
    }

    /** With MAX native ads on, the home's native ad place shows the loaded ad. */
    @Test
    public void theHomeShowsTheNativeAd() throws Exception {
        HomeBinding main = mainScreenWithAdsBy("applovin", "max_native_enabled", 1, "max_native_id", "home-native");
        HomeFragment2 home = (HomeFragment2) ((BaseActivity) main.getRoot().getContext()).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getSimpleName());
        assertEquals(View.VISIBLE, home.homeBinding.adContainer.getVisibility());
        assertEquals(1, home.homeBinding.nativeAdContainer.getChildCount());
        assertTrue(home.homeBinding.nativeAdContainer.getChildAt(0) instanceof MaxNativeAdView);
    }

    /** With AdMob native ads on, the home's native ad place shows the loaded ad in the code's native ad layout. */
    @Test
    public void theHomeShowsTheAdMobNativeAd() throws Exception {
        HomeBinding main = mainScreenWithAdsBy("Admob", "admob_native_enabled", 1, "admob_native_id", "home-native");
        HomeFragment2 home = (HomeFragment2) ((BaseActivity) main.getRoot().getContext()).getSupportFragmentManager()
                .findFragmentByTag(HomeFragment2.class.getSimpleName());
        assertEquals(View.VISIBLE, home.homeBinding.adContainer.getVisibility());
        com.google.android.gms.ads.nativead.NativeAdView ad = (com.google.android.gms.ads.nativead.NativeAdView) home.homeBinding.nativeAdContainer.getChildAt(0);
        assertEquals(home.getNativeAd(), ad.getNativeAd());
        assertEquals(home.getNativeAd().getHeadline(), ((android.widget.TextView) ad.getHeadlineView()).getText().toString());
    }

    @Test
    public void aPremiumUserSeesNoBanner() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putInt("premuim", 1).commit();
        HomeBinding home = mainScreenWithAdsBy("Appodeal");
        assertEquals(0, home.bannerView.getChildCount());
    }
}
