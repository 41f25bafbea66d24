package com.obdaza.ui.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import app.databinding.HomeBinding;

import com.google.gson.JsonObject;
import com.obdaza.host.Backend;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * The main screen's banner: the default network's banner shows, and a premium user sees none.
 * Each test starts with the server's settings already stored, with ads on and its network chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void startServer() throws Exception {
        Backend.get();
    }

    private static HomeBinding mainScreenWithAdsBy(String network) throws Exception {
        JsonObject settings = StandInServer.loadData().getAsJsonObject("settings");
        settings.addProperty("ads_enabled", 1);
        settings.addProperty("default_network", network);
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString("settings", settings.toString()).commit();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return main.binding;
    }

    @Test
    public void theDefaultNetworksBannerShows() throws Exception {
        HomeBinding home = mainScreenWithAdsBy("Appodeal");
        assertEquals(View.VISIBLE, home.bannerView.getVisibility());
        assertEquals(1, home.bannerView.getChildCount());
        assertEquals(View.GONE, home.bannerAd.getVisibility());
    }

    @Test
    public void aPremiumUserSeesNoBanner() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putInt("premuim", 1).commit();
        HomeBinding home = mainScreenWithAdsBy("Appodeal");
        assertEquals(0, home.bannerView.getChildCount());
    }
}
