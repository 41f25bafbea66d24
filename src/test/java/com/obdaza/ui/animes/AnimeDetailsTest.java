package com.obdaza.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.host.Backend;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.seriedetails.DetailsFixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.animedetails.listeners.EpisodeAdapter;
import app.listeners.AddDownloadDialog;
import playback.PlaybackRequest;
import standin.StandInServer;

/** An anime's details screen: AnimeDetailsActivity opened with the anime as its "movie" extra. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
        DetailsFixture.storeServerSettings(server);
        DetailsFixture.storeLicensed();
    }

    static AnimeDetailsActivity open(String id) throws Exception {
        Media anime = new Media();
        anime.setId(id);
        anime.setType("anime");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        DetailsFixture.idle(15);
        return activity;
    }

    @Test
    public void animeOpensWithItsSeasonsAndEpisodes() throws Exception {
        AnimeDetailsActivity activity = open("301");
        assertFalse(activity.isFinishing());
        assertEquals("Sky Foxes", activity.binding.titleText.getText().toString());
        assertEquals("Temporada: 1", activity.binding.countryText.getText().toString());
        assertEquals(2, activity.binding.episodesRecyclerView.getAdapter().getItemCount());
    }

    /** Signed in with online favourites on: the My List button adds the anime on the server, a second tap removes it. */
    @Test
    public void myListButtonAddsAndRemovesTheAnimeOnTheServer() throws Exception {
        int userId = DetailsFixture.signInNewUser(server);
        AnimeDetailsActivity activity = open("301");
        activity.binding.ratingContainer.performClick();
        DetailsFixture.idle(5);
        assertTrue(server.favourites(userId).contains("animes:301"));
        activity.binding.ratingContainer.performClick();
        DetailsFixture.idle(5);
        assertFalse(server.favourites(userId).contains("animes:301"));
    }

    /** An episode's play loads its sources; a plain video link opens the player on it. */
    @Test
    public void episodePlayOpensThePlayerOnItsLink() throws Exception {
        AnimeDetailsActivity activity = open("301");
        EpisodeAdapter.OptionBinding first = (EpisodeAdapter.OptionBinding)
                activity.binding.episodesRecyclerView.findViewHolderForAdapterPosition(0);
        first.binding.playButton.performClick();
        DetailsFixture.idle(5);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertTrue(request.url.endsWith("/hosts/videos/e30111.mp4"));
    }

    /** Downloads open to all ("Free" in the server's settings): an episode's download button opens the add-download dialog. */
    @Test
    public void episodeDownloadOpensTheAddDownloadDialog() throws Exception {
        AnimeDetailsActivity activity = open("301");
        EpisodeAdapter.OptionBinding first = (EpisodeAdapter.OptionBinding)
                activity.binding.episodesRecyclerView.findViewHolderForAdapterPosition(0);
        first.binding.actionButton.performClick();
        DetailsFixture.idle(3);
        AddDownloadDialog dialog = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertTrue(dialog.isAdded());
    }

    /** Signed in: the comments dialog sends a new comment on the anime to the server. */
    @Test
    public void commentsDialogSendsACommentToTheServer() throws Exception {
        DetailsFixture.signInNewUser(server);
        AnimeDetailsActivity activity = open("301");
        activity.binding.seasonsContainer.performClick();
        DetailsFixture.idle(5);
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Fly high, foxes");
        comments.findViewById(R.id.add_comment_btn).performClick();
        DetailsFixture.idle(5);
        assertTrue(server.comments().stream().anyMatch(c -> c.get("message").getAsString().equals("Fly high, foxes")));
    }
}
