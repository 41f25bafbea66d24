package com.obdaza.ui.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Context;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdaza.R;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.reels.cache.SimpleAdsCacheManager;
import com.obdaza.ui.reels.database.ReelsDatabase;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The reels feed: pages from the server, viewed reels, the stats dialog and the ad cache. */
@RunWith(RobolectricTestRunner.class)
public class ReelsTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        // Each test runs in a fresh app (fresh data directory): open its own database.
        ReelsDatabase.INSTANCE = null;
        SimpleAdsCacheManager.instance = null;
    }

    /** Lets the loopers run until the condition holds (at most about 30 s of app time). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 60; i++) {
            try {
                if (condition.call()) return;
            } catch (RuntimeException notYet) {
                // Not there yet.
            }
            AppState.idle(1);
        }
    }

    /** Opens the reels from the main screen's bottom navigation. */
    private static ReelsFragment openReels() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(5);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        navigation.setSelectedItemId(R.id.navigation_reels);
        ReelsFragment reels = (ReelsFragment) main.getSupportFragmentManager().findFragmentByTag(ReelsFragment.class.getSimpleName());
        waitFor(() -> !reels.isLoading && !reels.reels.isEmpty());
        AppState.idle(2);
        return reels;
    }

    private static List<Integer> ids(ReelsFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        for (Object reel : fragment.reels) ids.add(((ReelsApiManager.ReelModel) reel).id);
        return ids;
    }

    /** Scrolls the pager to a reel and lets it settle. */
    private static void scrollTo(ReelsFragment fragment, int position) throws InterruptedException {
        fragment.recyclerView.smoothScrollToPosition(position);
        AppState.idle(4);
    }

    @Test
    public void reelsPageInWithTheAdFirst() throws Exception {
        ReelsFragment reels = openReels();
        // Page 1 (501, 502, ad 503): the ad first, then the new reels newest first.
        assertEquals(Arrays.asList(503, 502, 501), ids(reels));
        // Reaching the end of the page loads the next one.
        scrollTo(reels, 2);
        waitFor(() -> reels.reels.size() == 5);
        assertTrue(server.requests().contains("/api/reels?page=2"));
        assertEquals(Arrays.asList(503, 502, 501, 504, 505), ids(reels));
    }

    @Test
    public void aReelWatchedLongEnoughIsStoredAndNotShownAgain() throws Exception {
        ReelsFragment reels = openReels();
        scrollTo(reels, 1);
        assertEquals(1, reels.playerManager.activePosition);
        assertTrue(reels.adManager.scrollCount > 0);
        AppState.idle(12);
        assertTrue(reels.viewedReelsManager.executor.submit(() -> reels.viewedReelsManager.dao.hasViewed(502)).get());
        ReelsFragment again = openReels();
        assertFalse(ids(again).contains(502));
        assertTrue(ids(again).contains(501));
    }

    @Test
    public void anInterstitialShowsAfterFiveScrollsAndNotAgainWithinTheCooldown() throws Exception {
        // Unity was set up at the app's start (settings with a Unity game id).
        UnityAds.initialize(RuntimeEnvironment.getApplication(), "standin-game", false, null);
        ReelsFragment reels = openReels();
        int before = UnityAds.shown.size();
        for (int i = 1; i <= 5; i++) scrollTo(reels, i % 2);
        assertEquals(1, UnityAds.shown.size() - before);
        // Five more scrolls come within the 30 s cooldown: no second ad.
        for (int i = 0; i < 5; i++) scrollTo(reels, i % 2);
        assertEquals(1, UnityAds.shown.size() - before);
    }

    @Test
    public void aPageOfViewedReelsIsSkippedAndTheNextPageAsked() throws Exception {
        // Reels 504 and 505 (all of page 2) were watched in an earlier session.
        ViewedReelsManager earlier = new ViewedReelsManager(RuntimeEnvironment.getApplication());
        earlier.markAsViewed(504);
        earlier.markAsViewed(505);
        earlier.executor.submit(() -> { }).get();
        ReelsFragment reels = openReels();
        scrollTo(reels, 2);
        waitFor(() -> !reels.hasMoreData);
        assertEquals(1, reels.emptyRetryCount);
        assertTrue(server.requests().contains("/api/reels?page=3"));
        assertEquals(Arrays.asList(503, 502, 501), ids(reels));
    }

    @Test
    public void statsShowWhatWasWatchedAndResetClearsThem() throws Exception {
        ReelsFragment reels = openReels();
        scrollTo(reels, 1);
        AppState.idle(12);
        reels.statsButton.performClick();
        ReelsStatsDialog stats = reels.statsDialog;
        waitFor(() -> stats.totalViewedText.getText().length() > 0);
        int watched = Integer.parseInt(stats.totalViewedText.getText().toString());
        assertTrue(watched >= 1);
        long firstPages = server.requests().stream().filter("/api/reels?page=1"::equals).count();
        stats.dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> stats.totalViewedText.getText().toString().equals("0"));
        assertEquals("0", stats.totalViewedText.getText().toString());
        // The reset starts the feed over from its first page.
        waitFor(() -> !reels.isLoading && !reels.reels.isEmpty());
        assertTrue(server.requests().stream().filter("/api/reels?page=1"::equals).count() > firstPages);
        assertTrue(ids(reels).contains(502));
    }

    @Test
    public void theShownAdReelsVideoIsCachedWithItsTime() throws Exception {
        ReelsFragment reels = openReels();
        File cached = new File(reels.requireContext().getCacheDir(), "ad_503.mp4");
        android.content.SharedPreferences prefs = reels.requireContext().getSharedPreferences("ads_cache_prefs", Context.MODE_PRIVATE);
        waitFor(() -> prefs.contains("ad_503_time"));
        assertTrue(cached.length() > 0);
        assertTrue(server.requests().contains("/hosts/videos/ad503.mp4"));
        assertTrue(System.currentTimeMillis() - prefs.getLong("ad_503_time", 0) < 60_000);
    }

    @Test
    public void adVideosOlderThanAWeekAreRemovedFromTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File old = new File(context.getCacheDir(), "ad_7.mp4"), fresh = new File(context.getCacheDir(), "ad_8.mp4");
        assertTrue(old.createNewFile() && fresh.createNewFile());
        context.getSharedPreferences("ads_cache_prefs", Context.MODE_PRIVATE).edit()
                .putLong("ad_7_time", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000)
                .putLong("ad_8_time", System.currentTimeMillis()).commit();
        // Opening the reels (the ad reel comes first) starts the ad cache, which drops expired videos.
        openReels();
        SimpleAdsCacheManager.instance.executor.submit(() -> { }).get();
        assertFalse(old.exists());
        assertTrue(fresh.exists());
    }
}
