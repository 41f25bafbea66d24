package com.obdaza.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.obdaza.EasyPlexApp;
import com.obdaza.data.model.settings.Settings;
import com.obdaza.host.Backend;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import playback.PlaybackRequest;
import standin.StandInServer;

/** The app's player (EasyPlexMainPlayer) opened from a PlaybackRequest, as the details screens start it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private StandInServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = Backend.get();
        app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // The app's state after a passed licence check and with the server's settings stored.
        app.getSharedPreferences("Preferences", 0).edit().putString("LEGIT", "1").commit();
        String json = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "settings/en").build())
                .execute().body().string();
        ((EasyPlexApp) app).settings.saveSettings(new Gson().fromJson(json, Settings.class));
    }

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Movie 101 as MovieDetailsActivity.launchPlayer asks the player for it. */
    private PlaybackRequest movie101() {
        return PlaybackRequest.create("101", null, "9101", "0", "Rivers of Steel", server.hostsUrl() + "videos/m101.mp4",
                null, null, null, null, null, null, "A bridge engineer races a flood.", "Action", null, "101", 0, 0,
                null, "0", 0, 0, "Server 1", null, 7.5f, "720p", "en", 0);
    }

    private EasyPlexMainPlayer open(PlaybackRequest request) throws InterruptedException {
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", request);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        idle(10);
        return player;
    }

    @Test
    public void thePlayerPreparesExoPlayerWithTheResolvedLink() throws Exception {
        EasyPlexMainPlayer player = open(movie101());
        assertFalse(player.isFinishing());
        assertNotNull(player.player);
        assertEquals(server.hostsUrl() + "videos/m101.mp4",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Rivers of Steel", player.binding.videoTitle.getText().toString());
    }
}
