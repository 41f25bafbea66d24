/*
 * Opens the episode details screen with an episode taken from the server's home payload, and
 * checks that its play button starts the player on that episode's stream. setUp stores the
 * server's settings and the licensed flag before each test. latestEpisode fetches media/mobile
 * with the server's api code, finds the entry by episode_id in latest_episodes and maps it to a
 * LatestEpisodes with Gson. It fails the test if no entry matches.
 */
package com.obdaza.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obdaza.R;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import playback.PlaybackRequest;
import standin.StandInServer;

/** EpisodeDetailsActivity opened with one of the home's latest episodes as the "movie" extra. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
        AppState.storeSettings(server);
        AppState.storeLicensed();
    }

    /** The episode of the home's latest-episodes row (media/mobile) with this episode id. */
    private LatestEpisodes latestEpisode(int episodeId) throws Exception {
        Request request = new Request.Builder().url(server.url() + "media/mobile/" + server.apiCode()).build();
        // try-with-resources closes the response even when a match returns from inside the loop.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            for (JsonElement e : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("latest_episodes")) {
                // Only the first entry with this episode_id is used, and Gson maps its JSON fields
                // into the same model the home row holds.
                if (e.getAsJsonObject().get("episode_id").getAsInt() == episodeId) return new Gson().fromJson(e, LatestEpisodes.class);
            }
        }
        // Reached only when no entry matches, so a missing episode fails here as an assertion
        // instead of passing a null extra to the screen.
        throw new AssertionError("no latest episode " + episodeId);
    }

    /** The episode screen opened with a latest episode: its play button opens the player on the episode's link. */
    @Test
    public void theEpisodeScreenPlaysItsEpisode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("movie", latestEpisode(20121));
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        // The play click alone must start the player. Idling lets any work it posts run before the
        // started activity is read.
        activity.findViewById(R.id.playButton).performClick();
        AppState.idle(3);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player gets its PlaybackRequest under easyplex_media_key. For episode 20121 the url
        // must end in e20121.m3u8, the episode's own link.
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertTrue(request.url.endsWith("/hosts/videos/e20121.m3u8"));
    }
}
