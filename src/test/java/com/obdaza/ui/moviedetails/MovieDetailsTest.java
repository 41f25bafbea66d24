package com.obdaza.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdaza.data.local.entity.Media;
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

/** The movie details screen, opened from the "movie" extra as a tap on a home cell does. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
        saveSettings(server);
    }

    /** Stores the server's settings as the home screen does after fetching them; pairs of key, value change some. */
    static void saveSettings(StandInServer server, Object... changes) throws Exception {
        String json;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "settings/code").build()).execute()) {
            json = response.body().string();
        }
        com.google.gson.JsonObject object = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        for (int i = 0; i < changes.length; i += 2) object.add((String) changes[i], new com.google.gson.Gson().toJsonTree(changes[i + 1]));
        app.di2.AppModule.providePreferences(RuntimeEnvironment.getApplication())
                .saveSettings(new com.google.gson.Gson().fromJson(object, com.obdaza.data.model.settings.Settings.class));
    }

    static MovieDetailsActivity open(String id) throws InterruptedException {
        Media media = new Media();
        media.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        idle(15);
        return activity;
    }

    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void opensWithTheServersDetails() throws Exception {
        MovieDetailsActivity activity = open("101");
        assertEquals("Rivers of Steel", activity.binding.countText.getText().toString());
        assertEquals("A bridge engineer races a flood.", activity.binding.synopsisText.getText().toString());
        assertEquals("2021", activity.binding.runtimeText.getText().toString());
        assertEquals("7.4", activity.binding.certText.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.binding.scrollView.getVisibility());
        assertEquals("Drama", activity.binding.ratingLabel.getText().toString());
        assertTrue(activity.binding.similarList.getAdapter().getItemCount() > 0);
    }
}
