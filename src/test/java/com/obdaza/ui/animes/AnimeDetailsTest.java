package com.obdaza.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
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
        AppState.storeSettings(server);
        AppState.storeLicensed();
    }

    static AnimeDetailsActivity open(String id) throws Exception {
        Media anime = new Media();
        anime.setId(id);
        anime.setType("anime");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime);
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        AppState.idle(15);
        return activity;
    }

    private static EpisodeAdapter.OptionBinding row(AnimeDetailsActivity activity, int position) {
        return (EpisodeAdapter.OptionBinding) activity.binding.episodesRecyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps the play button of the episode row at the position. */
    private static void playRow(AnimeDetailsActivity activity, int position) throws Exception {
        row(activity, position).binding.playButton.performClick();
    }

    /** Picks the entry of the popup menu shown last. */
    private static void pick(int id) {
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) menu.getAdapter().getItem(i)).getItemId() == id) menu.performItemClick(null, i, 0);
        }
    }

    /** Picks an entry of the first episode row's ⋮ menu; returns the sheet it opened. */
    private static Dialog menu(AnimeDetailsActivity activity, int entry) throws Exception {
        row(activity, 0).binding.backButton.performClick();
        pick(entry);
        AppState.idle(3);
        return ShadowDialog.getLatestDialog();
    }

    /** The next screen the activity started, waiting for the io threads (sources, host pages) to answer. */
    private static Intent started(AnimeDetailsActivity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            AppState.idle(1);
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static String playedUrl(Intent player) {
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        return ((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url;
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
        int userId = AppState.signInNewUser(server, "Details Tester", "anime-my-list@example.org");
        AnimeDetailsActivity activity = open("301");
        activity.binding.ratingContainer.performClick();
        AppState.idle(5);
        assertTrue(server.favourites(userId).contains("animes:301"));
        activity.binding.ratingContainer.performClick();
        AppState.idle(5);
        assertFalse(server.favourites(userId).contains("animes:301"));
    }

    /** An episode's play loads its sources; a plain video link opens the player on it. */
    @Test
    public void episodePlayOpensThePlayerOnItsLink() throws Exception {
        AnimeDetailsActivity activity = open("301");
        EpisodeAdapter.OptionBinding first = (EpisodeAdapter.OptionBinding)
                activity.binding.episodesRecyclerView.findViewHolderForAdapterPosition(0);
        first.binding.playButton.performClick();
        AppState.idle(5);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertTrue(request.url.endsWith("/hosts/videos/e30111.mp4"));
    }

    /** Downloads open to all ("Free" in the server's settings): an episode's download button offers its links; a host page's is resolved and downloaded. */
    @Test
    public void episodeDownloadOffersItsLinks() throws Exception {
        AnimeDetailsActivity activity = open("301");
        row(activity, 1).binding.actionButton.performClick();
        AppState.idle(2);
        ListView links = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, links.getAdapter().getCount());
        assertEquals("Server 2 - 1080p", links.getAdapter().getItem(1).toString());
        links.performItemClick(links.getAdapter().getView(1, null, links), 1, 1);
        AppState.idle(10);
        AddDownloadDialog dialog = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertEquals(server.hostsUrl() + "videos/e30112.mp4", ((AddInitParams) dialog.requireArguments().getParcelable("init_params")).url);
    }

    /** Signed in: an episode row's ⋮ menu opens the episode's play sheet, its report sheet and its comments sheet. */
    @Test
    public void episodeMenuOpensItsSheets() throws Exception {
        AppState.signInNewUser(server, "Details Tester", "anime-episode-menu@example.org");
        AnimeDetailsActivity activity = open("301");
        assertEquals("First Flight", ((TextView) menu(activity, R.id.play_menu).findViewById(R.id.epResumeTitle)).getText().toString());
        assertEquals("Sky Foxes : S01E1 : First Flight", ((TextView) menu(activity, R.id.report_menu).findViewById(R.id.movietitle)).getText().toString());
        assertNotNull(menu(activity, R.id.episode_comments).findViewById(R.id.add_comment_btn));
    }

    /** Signed in: a comment sent from an episode's comments sheet is stored for the episode and listed in that sheet. */
    @Test
    public void episodeCommentShowsInItsSheet() throws Exception {
        AppState.signInNewUser(server, "Details Tester", "anime-episode-comment@example.org");
        Dialog sheet = menu(open("301"), R.id.episode_comments);
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Wings up");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        AppState.idle(5);
        assertTrue(server.comments().stream().anyMatch(c -> c.get("message").getAsString().equals("Wings up") && c.get("commentable_id").getAsString().equals("30111")));
        comment.CommentsAdapter listed = (comment.CommentsAdapter) ((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.rv_comments)).getAdapter();
        assertTrue(listed.comments.stream().anyMatch(c -> "Wings up".equals(c.getCommentMessage())));
    }

    /** With a cast session, an episode row's play offers the cast menu; "Play now" sends the episode to the TV. */
    @Test
    public void episodePlayWhileCastingOffersTheCastMenu() throws Exception {
        com.google.android.gms.cast.framework.CastSession tv = AppState.startCast();
        try {
            AnimeDetailsActivity activity = open("301");
            playRow(activity, 0);
            pick(R.id.action_play_now);
            assertEquals(server.hostsUrl() + "videos/e30111.mp4", tv.getRemoteMediaClient().getMediaInfo().getContentId());
            assertEquals(com.obdaza.ui.player.cast.ExpandedControlsActivity.class.getName(), started(activity).getComponent().getClassName());
        } finally {
            AppState.endCast();
        }
    }

    /** Signed in: the comments dialog sends a new comment on the anime to the server, then lists the anime's comments with it. */
    @Test
    public void commentsDialogSendsACommentToTheServer() throws Exception {
        AppState.signInNewUser(server, "Details Tester", "anime-comment@example.org");
        AnimeDetailsActivity activity = open("301");
        activity.binding.seasonsContainer.performClick();
        AppState.idle(5);
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.comment_message)).setText("Fly high, foxes");
        comments.findViewById(R.id.add_comment_btn).performClick();
        AppState.idle(5);
        assertTrue(server.comments().stream().anyMatch(c -> c.get("message").getAsString().equals("Fly high, foxes")));
        comment.CommentsAdapter listed = (comment.CommentsAdapter) ((androidx.recyclerview.widget.RecyclerView) comments.findViewById(R.id.rv_comments)).getAdapter();
        assertTrue(listed.comments.stream().anyMatch(c -> "Fly high, foxes".equals(c.getCommentMessage())));
    }

    /** Asked to pick a server: the episode's sources are listed as "server - quality"; a host page's row is resolved and played. */
    @Test
    public void serverPickerPlaysTheChosenSourceThroughTheResolver() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1);
        AnimeDetailsActivity activity = open("301");
        playRow(activity, 1);
        AppState.idle(5);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Server 2 - 1080p", list.getAdapter().getItem(1).toString());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(server.hostsUrl() + "videos/e30112.mp4", playedUrl(started(activity)));
    }

    /** An episode whose first source is an embed page opens the embed screen on its link. */
    @Test
    public void embedSourceOpensTheEmbedScreen() throws Exception {
        AnimeDetailsActivity activity = open("301");
        playRow(activity, 1);
        Intent embed = started(activity);
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(server.hostsUrl() + "embed/e30112", embed.getStringExtra("link"));
    }

    /** An episode whose first source is on a supported host: its page is resolved and the player opens on the stream. */
    @Test
    public void supportedHostSourceIsResolvedAndPlayed() throws Exception {
        AnimeDetailsActivity activity = open("302");
        playRow(activity, 0);
        assertEquals(server.hostsUrl() + "videos/e30211.mp4", playedUrl(started(activity)));
    }

    /** An episode played from the screen and left at a position: reopened, the anime's resume row (under its name) and the episode's row show its progress; the resume row's play continues there. */
    @Test
    public void resumeRowsShowTheSavedPositionAndPlayTheEpisode() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-a1");
        AppState.signInNewUser(server, "Details Tester", "anime-resume@example.org");
        AnimeDetailsActivity activity = open("301");
        playRow(activity, 0);
        DetailsFixture.leavePlayerAt(started(activity), 7500);
        AnimeDetailsActivity again = open("301");
        assertEquals(View.VISIBLE, again.binding.resumeLayout.getVisibility());
        assertEquals(25, again.binding.resumeProgressBar.getProgress());
        assertEquals("Sky Foxes", again.binding.resumeTitle.getText().toString());
        assertEquals(View.VISIBLE, row(again, 0).binding.loadingBar.getVisibility());
        assertEquals(25, row(again, 0).binding.loadingBar.getProgress());
        again.binding.resumePlay.performClick();
        Intent player = started(again);
        assertEquals(server.hostsUrl() + "videos/e30111.mp4", playedUrl(player));
        assertEquals(7500L, DetailsFixture.seekOnStart(player));
    }

    /** With profile selection on, the player asks for the profile's resume of the episode and continues there. */
    @Test
    public void withProfileSelectionTheEpisodeResumesAtTheProfilesPosition() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-a1");
        AppState.storeSettings(server, "profile_selection", 1);
        AppState.signInNewUser(server, "Profile Tester", "anime-profile@example.org");
        AnimeDetailsActivity activity = open("301");
        playRow(activity, 0);
        Intent player = started(activity);
        DetailsFixture.leavePlayerAt(player, 7500);
        assertEquals(7500L, DetailsFixture.seekOnStart(player));
    }

    /** The report button's dialog sends the typed text as a report titled with the anime's name. */
    @Test
    public void reportIsSentWithTheAnimesName() throws Exception {
        AnimeDetailsActivity activity = open("301");
        activity.binding.episodesContainer.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Episode 2 has no sound");
        report.findViewById(R.id.view_report).performClick();
        AppState.idle(5);
        assertTrue(server.reports().stream().anyMatch(r -> r.get("message").getAsString().equals("Episode 2 has no sound")
                && r.get("title").getAsString().equals("Sky Foxes")));
    }

    /** The share button offers the anime's name and overview to the system's share chooser. */
    @Test
    public void shareOffersTheAnimesNameAndOverview() throws Exception {
        AnimeDetailsActivity activity = open("301");
        activity.binding.relatedContainer.performClick();
        Intent share = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Sky Foxes\n\nYoung pilots guard a floating city.",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** With IMDB as the rating source the cast row lists the anime's credits; the comment count shows the anime's comments. */
    @Test
    public void openShowsTheImdbCreditsAndTheCommentCount() throws Exception {
        try (okhttp3.Response ignored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "media/animes/addcomment")
                .header("Authorization", "Bearer " + server.tokenFor("bob@example.com"))
                .post(new okhttp3.FormBody.Builder().add("comments_message", "Cosy").add("movie_id", "302").build()).build()).execute()) {
        }
        AppState.storeSettings(server, "rating_source", "IMDB");
        AnimeDetailsActivity activity = open("301");
        assertEquals(1, activity.binding.castRecyclerView.getAdapter().getItemCount());
        AnimeDetailsActivity tea = open("302");
        assertEquals(tea.getString(R.string.comment_size_views) + "1", tea.binding.commentsSize.getText().toString());
    }
}
