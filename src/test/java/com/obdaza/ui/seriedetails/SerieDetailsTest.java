package com.obdaza.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Media;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

import app.listeners.AddDownloadDialog;
import app.ui.listeners.AdPlaybackController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import config.PreferenceKeys;
import standin.StandInServer;

/** A series' details screen: SerieDetailsActivity opened with the series as its "movie" extra. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
        AppState.storeSettings(server);
        AppState.storeLicensed();
    }

    static SerieDetailsActivity open(String id) throws Exception {
        Media serie = new Media();
        serie.setId(id);
        serie.setType("serie");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        AppState.idle(15);
        return activity;
    }

    @Test
    public void seriesOpensWithItsSeasonsAndEpisodes() throws Exception {
        SerieDetailsActivity activity = open("201");
        assertEquals("Harbor Lights", activity.binding.titleText.getText().toString());
        assertFalse(activity.isFinishing());
        assertEquals(2, activity.binding.seasonSpinner.getAdapter().getCount());
        assertEquals(3, activity.binding.recyclerViewEpisodes.getAdapter().getItemCount());
        activity.binding.seasonSpinner.setSelection(1);
        AppState.idle(2);
        assertEquals(3, activity.binding.recyclerViewEpisodes.getAdapter().getItemCount());
        assertEquals("New Keeper", ((app.ui.listeners.AdPlaybackController) activity.binding.recyclerViewEpisodes.getAdapter()).episodes.get(0).getName());
    }

    /** Signed in with online favourites on: the favourite button adds the series on the server, a second tap removes it. */
    @Test
    public void favouriteButtonAddsAndRemovesTheSeriesOnTheServer() throws Exception {
        int userId = AppState.signInNewUser(server, "Details Tester", "serie-favourite@example.org");
        SerieDetailsActivity activity = open("201");
        activity.binding.playButton.performClick();
        AppState.idle(5);
        assertTrue(server.favourites(userId).contains("series:201"));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        activity.binding.playButton.performClick();
        AppState.idle(5);
        assertFalse(server.favourites(userId).contains("series:201"));
    }

    /** An episode the user half watched on this device shows its resume progress in the season's list. */
    @Test
    public void episodeRowShowsTheSavedResumeProgress() throws Exception {
        int userId = AppState.signInNewUser(server, "Details Tester", "serie-resume-row@example.org");
        DetailsFixture.saveResume(server, userId, "20111", 1350, 2700);
        SerieDetailsActivity activity = open("201");
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        AdPlaybackController.DetailViewHolder first = (AdPlaybackController.DetailViewHolder)
                episodes.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, first.binding.resumeLayout.getVisibility());
        assertEquals(50, first.binding.resumeProgressBar.getProgress());
        AdPlaybackController.DetailViewHolder second = (AdPlaybackController.DetailViewHolder)
                episodes.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, second.binding.resumeProgressBar.getVisibility());
    }

    /** An episode the player left in the history: the resume row's play loads its sources and opens the player on its link. */
    @Test
    public void resumeRowPlaysTheEpisodeFromTheHistory() throws Exception {
        SerieDetailsActivity activity = open("201");
        History history = new History("201", "201", null, "Harbor Lights", "", "");
        history.type = "1";
        history.episodeId = "20112";
        history.episodeTmdb = "20112";
        history.episodeNumber = "2";
        history.episodeName = "Fog";
        Thread insert = new Thread(() -> activity.repository.insertHistory(history));
        insert.start();
        insert.join();
        AppState.idle(5);
        assertEquals(View.VISIBLE, activity.binding.resumeLayout.getVisibility());
        activity.binding.resumePlay.performClick();
        AppState.idle(5);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertTrue(request.url.endsWith("/hosts/videos/e20112.mp4"));
    }

    /** Season 1 episode 2 played from the list and left at 4 s: the row keeps the series' poster; reopened, the series shows its resume row under its title with the time left and its progress. */
    @Test
    public void episodeLeftInThePlayerShowsTheResumeRow() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-s4");
        AppState.signInNewUser(server, "Details Tester", "serie-left@example.org");
        SerieDetailsActivity activity = open("201");
        ((AdPlaybackController.DetailViewHolder) activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(1)).binding.playButton.performClick();
        AppState.idle(5);
        EasyPlexMainPlayer left = DetailsFixture.leavePlayerAt(Shadows.shadowOf(activity).getNextStartedActivity(), 4000);
        SerieDetailsActivity again = open("201");
        assertEquals(View.VISIBLE, again.binding.resumeLayout.getVisibility());
        assertEquals("Harbor Lights", again.binding.resumeTitle.getText().toString());
        assertEquals("0:00:26", again.binding.timeRemainingText.getText().toString());
        assertEquals(View.VISIBLE, again.binding.resumeProgressBar.getVisibility());
        assertEquals(13, again.binding.resumeProgressBar.getProgress());
        assertEquals(server.hostsUrl() + "images/s201.jpg", left.getWatchHistory().getPosterPath());
    }

    /** With a cast session, the resume row's play sends the episode to the TV (play now) and opens the expanded controls. */
    @Test
    public void resumeRowWhileCastingSendsTheEpisodeToTheTv() throws Exception {
        com.google.android.gms.cast.framework.CastSession tv = AppState.startCast();
        try {
            SerieDetailsActivity activity = open("201");
            History history = new History("201", "201", null, "Harbor Lights", "", "");
            history.type = "1";
            history.episodeId = "20112";
            history.episodeTmdb = "20112";
            Thread insert = new Thread(() -> activity.repository.insertHistory(history));
            insert.start();
            insert.join();
            AppState.idle(5);
            activity.binding.resumePlay.performClick();
            AppState.idle(5);
            playNowOnTheTv();
            com.google.android.gms.cast.MediaInfo playing = tv.getRemoteMediaClient().getMediaInfo();
            assertTrue(playing.getContentId().endsWith("/hosts/videos/e20112.mp4"));
            assertEquals("Fog", playing.getMetadata().getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE));
            Intent controls = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(com.obdaza.ui.player.cast.ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        } finally {
            AppState.endCast();
        }
    }

    /** Downloads open to all ("Free" in the server's settings): an episode's download button opens the add-download dialog on its link. */
    @Test
    public void episodeDownloadOpensTheAddDownloadDialog() throws Exception {
        SerieDetailsActivity activity = open("201");
        AdPlaybackController.DetailViewHolder first = (AdPlaybackController.DetailViewHolder)
                activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        first.binding.actionButton.performClick();
        AppState.idle(3);
        AddDownloadDialog dialog = (AddDownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertTrue(dialog.isAdded());
    }

    /** The licence check stays: with the stored flag still at its default (the stand-in refuses every check), the screen closes the app once the series' date is shown. */
    @Test
    public void unlicensedAppClosesTheSeriesScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putString(PreferenceKeys.key(), PreferenceKeys.defaultValue()).commit();
        SerieDetailsActivity activity = open("201");
        assertTrue(activity.isFinishing());
    }

    /** Signed in: the comments dialog lists the series' comments and sends a new one to the server. */
    @Test
    public void commentsDialogSendsACommentToTheServer() throws Exception {
        AppState.signInNewUser(server, "Details Tester", "serie-comment@example.org");
        SerieDetailsActivity activity = open("201");
        activity.binding.actionsLayout.performClick();
        AppState.idle(5);
        Dialog comments = ShadowDialog.getLatestDialog();
        ((EditText) comments.findViewById(R.id.comment_message)).setText("A lamp worth keeping");
        comments.findViewById(R.id.add_comment_btn).performClick();
        AppState.idle(5);
        assertTrue(server.comments().stream().anyMatch(c -> c.get("message").getAsString().equals("A lamp worth keeping")));
    }

    /** Signed in: the rating button's dialog sends the sliders' score, mixed with the series' average, to the server. */
    @Test
    public void ratingDialogSendsTheRatingToTheServer() throws Exception {
        int userId = AppState.signInNewUser(server, "Details Tester", "serie-rating@example.org");
        SerieDetailsActivity activity = open("201");
        activity.binding.ratingLayout.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((SeekBar) rating.findViewById(id)).setProgress(80);
        }
        rating.findViewById(R.id.view_report).performClick();
        AppState.idle(5);
        // (8.3 + 8.0) rounds to 16, halved: 8.
        assertTrue(server.ratings().stream().anyMatch(r -> r.get("media_id").getAsInt() == 201
                && !r.get("user_id").isJsonNull() && r.get("user_id").getAsInt() == userId && r.get("rating").getAsDouble() == 8.0));
        assertFalse(rating.isShowing());
        // (8.3 + 7.0) rounds to 15, halved: 7.5.
        activity.binding.ratingLayout.performClick();
        rating = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((SeekBar) rating.findViewById(id)).setProgress(70);
        }
        rating.findViewById(R.id.view_report).performClick();
        AppState.idle(5);
        assertTrue(server.ratings().stream().anyMatch(r -> r.get("media_id").getAsInt() == 201 && r.get("rating").getAsDouble() == 7.5));
    }

    /** Signed in: the report dialog sends the typed problem, titled with the series' name, to the server. */
    @Test
    public void reportDialogSendsAReportToTheServer() throws Exception {
        AppState.signInNewUser(server, "Details Tester", "serie-report@example.org");
        SerieDetailsActivity activity = open("201");
        activity.binding.extraContainer.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Episode 2 has no sound");
        report.findViewById(R.id.view_report).performClick();
        AppState.idle(5);
        assertTrue(server.reports().stream().anyMatch(r -> r.get("title").getAsString().equals("Harbor Lights")
                && r.get("message").getAsString().equals("Episode 2 has no sound")));
        assertFalse(report.isShowing());
        // A second report's dialog stays open until that report is sent.
        activity.binding.extraContainer.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_post)).setText("Episode 3 has no picture");
        second.findViewById(R.id.view_report).performClick();
        assertTrue(second.isShowing());
        AppState.idle(5);
        assertTrue(server.reports().stream().anyMatch(r -> r.get("message").getAsString().equals("Episode 3 has no picture")));
        assertFalse(second.isShowing());
    }

    /** The share button hands the series' name and overview to the system chooser. */
    @Test
    public void shareButtonOpensTheChooserWithTheSeries() throws Exception {
        SerieDetailsActivity activity = open("201");
        activity.binding.downloadFrame.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Harbor Lights"));
    }

    /** Similar series (same genre) are listed; a tap opens that series' details. */
    @Test
    public void similarSeriesAreListedAndATapOpensOne() throws Exception {
        SerieDetailsActivity activity = open("201");
        RecyclerView similar = activity.binding.itemsRecycler;
        assertEquals(1, similar.getAdapter().getItemCount());
        similar.measure(0, 0);
        similar.layout(0, 0, 1000, 1000);
        app.episode.actions.RelatedMediaAdapter.RelatedMediaViewHolder row =
                (app.episode.actions.RelatedMediaAdapter.RelatedMediaViewHolder) similar.findViewHolderForAdapterPosition(0);
        assertEquals("Office Orbit", row.binding.movieName.getText().toString());
        row.binding.itemLayout.performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("202", ((Media) intent.getParcelableExtra("movie")).getId());
    }

    /** The series' screen with its resume row on an episode the player left in the history. */
    static SerieDetailsActivity openWithHistory(String serieId, String episodeId) throws Exception {
        SerieDetailsActivity activity = open(serieId);
        History history = new History(serieId, serieId, null, "Series " + serieId, "", "");
        history.type = "1";
        history.serieId = serieId;
        history.episodeId = episodeId;
        history.episodeTmdb = episodeId;
        history.episodeNumber = "1";
        history.episodeName = "Episode " + episodeId;
        Thread insert = new Thread(() -> activity.repository.insertHistory(history));
        insert.start();
        insert.join();
        AppState.idle(5);
        return activity;
    }

    /** With the server dialog on, the episode's sources are offered as "server - label"; a supported host's pick is resolved and played. */
    @Test
    public void serverDialogOffersTheSourcesAndPlaysTheResolvedPick() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1);
        SerieDetailsActivity activity = openWithHistory("201", "20123");
        activity.binding.resumePlay.performClick();
        AppState.idle(5);
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = servers.getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Server 1 - 1080p", list.getAdapter().getItem(0).toString());
        list.performItemClick(null, 0, 0);
        AppState.idle(10);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url.endsWith("/hosts/videos/e20123.mp4"));
    }

    /** An episode whose source is an embed page opens the embed screen on its link. */
    @Test
    public void embedSourceOpensTheEmbedScreen() throws Exception {
        SerieDetailsActivity activity = openWithHistory("201", "20122");
        activity.binding.resumePlay.performClick();
        AppState.idle(5);
        Intent embed = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.obdaza.ui.player.activities.EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertTrue(embed.getStringExtra("link").endsWith("/hosts/embed/e20122"));
    }

    /** An episode whose first source is a resolvable host page plays the video the resolver finds on it. */
    @Test
    public void resolvableSourceIsResolvedAndPlayed() throws Exception {
        SerieDetailsActivity activity = openWithHistory("201", "20123");
        activity.binding.resumePlay.performClick();
        AppState.idle(10);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertTrue(((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url.endsWith("/hosts/videos/e20123.mp4"));
    }

    /** Signed in, the episode resumed from the history continues in the player where this device stopped it. */
    @Test
    public void resumedEpisodeContinuesAtTheSavedPosition() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-s2");
        int userId = AppState.signInNewUser(server, "Details Tester", "serie-resumed@example.org");
        DetailsFixture.saveResume(server, userId, "20112", 12000, 30000);
        SerieDetailsActivity activity = openWithHistory("201", "20112");
        activity.binding.resumePlay.performClick();
        AppState.idle(5);
        assertEquals(12000L, DetailsFixture.seekOnStart(Shadows.shadowOf(activity).getNextStartedActivity()));
    }

    /** Server dialog on, player selection off: the picked server (a plain link) plays, and the player continues where this device stopped the episode. */
    @Test
    public void serverDialogPickPlaysTheChosenServerAtTheSavedPosition() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1, "enable_player_selection", 0);
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-s3");
        int userId = AppState.signInNewUser(server, "Details Tester", "serie-server-pick@example.org");
        DetailsFixture.saveResume(server, userId, "20123", 9000, 30000);
        SerieDetailsActivity activity = openWithHistory("201", "20123");
        activity.binding.resumePlay.performClick();
        AppState.idle(5);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(server.hostsUrl() + "videos/e20123.mp4", ((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url);
        assertEquals(9000L, DetailsFixture.seekOnStart(player));
    }

    /** Server dialog and player selection on: the built-in player of the sheet plays the picked server (a plain link). */
    @Test
    public void builtInPlayerPlaysThePickedServer() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1, "enable_player_selection", 1);
        SerieDetailsActivity activity = openWithHistory("201", "20123");
        activity.binding.resumePlay.performClick();
        AppState.idle(5);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(server.hostsUrl() + "videos/e20123.mp4", ((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url);
    }

    /** Clicks "Play now" in the latest popup menu (the cast queue menu). */
    static void playNowOnTheTv() {
        android.widget.ListView menu = (android.widget.ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_play_now) menu.performItemClick(null, i, 0);
        }
    }

    static AdPlaybackController.DetailViewHolder row(SerieDetailsActivity activity, int position) {
        return (AdPlaybackController.DetailViewHolder) activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(position);
    }

    /** Server dialog on: a row's streamsb server is resolved into its qualities, offered in a list; the pick plays. */
    @Test
    public void rowServerPickWithSeveralQualitiesOffersThem() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1);
        SerieDetailsActivity activity = open("201");
        row(activity, 2).binding.playButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        AppState.idle(10);
        android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Low", qualities.getAdapter().getItem(0).toString());
        assertEquals("High", qualities.getAdapter().getItem(1).toString());
        qualities.performItemClick(null, 1, 0);
        assertEquals(server.hostsUrl() + "videos/e20113-1080.mp4", ((PlaybackRequest) AppState.nextScreen(activity).getParcelableExtra("easyplex_media_key")).url);
    }

    /** Resumes kept on the device: an episode played from its row and left at a quarter shows that progress in its row. */
    @Test
    public void playedAndLeftEpisodeShowsItsProgressInTheRow() throws Exception {
        AppState.storeSettings(server, "resume_offline", 1);
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-s4");
        SerieDetailsActivity activity = open("201");
        row(activity, 0).binding.playButton.performClick();
        DetailsFixture.leavePlayerAt(AppState.nextScreen(activity), 7500);
        SerieDetailsActivity again = open("201");
        assertEquals(View.VISIBLE, row(again, 0).binding.resumeLayout.getVisibility());
        assertEquals(25, row(again, 0).binding.resumeProgressBar.getProgress());
        assertEquals(View.GONE, row(again, 1).binding.resumeLayout.getVisibility());
    }

    /** With a cast session, a row's server pick offers the cast queue menu; "Play now" plays the episode on the TV. */
    @Test
    public void rowPlayWhileCastingOffersTheCastMenu() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1);
        com.google.android.gms.cast.framework.CastSession tv = AppState.startCast();
        try {
            SerieDetailsActivity activity = open("201");
            row(activity, 0).binding.playButton.performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            playNowOnTheTv();
            assertTrue(tv.getRemoteMediaClient().getMediaInfo().getContentId().endsWith("/hosts/videos/e20111.mp4"));
            assertEquals(com.obdaza.ui.player.cast.ExpandedControlsActivity.class.getName(), AppState.nextScreen(activity).getComponent().getClassName());
        } finally {
            AppState.endCast();
        }
    }
    /** The one player-choice setting on: a row's resolved quality pick offers the player-choice sheet; its VLC opens VLC. */
    @Test
    public void rowQualityPickOffersThePlayerChoiceSheet() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1, "enable_player_selection", 1);
        SerieDetailsActivity activity = open("201");
        row(activity, 2).binding.playButton.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        AppState.idle(10);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        assertEquals("org.videolan.vlc", Shadows.shadowOf(activity).getNextStartedActivity().getPackage());
    }

    /** The sheet of a row's server pick: VLC, MX Player and Web Video Cast each get the link in their own app. */
    @Test
    public void playerChoiceSheetEntriesOpenTheAppsTheyName() throws Exception {
        AppState.storeSettings(server, "server_dialog_selection", 1, "enable_player_selection", 1);
        SerieDetailsActivity activity = open("201");
        int[] entries = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        String[] apps = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        for (int i = 0; i < 3; i++) {
            row(activity, 0).binding.playButton.performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            ShadowDialog.getLatestDialog().findViewById(entries[i]).performClick();
            Intent played = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(apps[i], played.getPackage());
            assertEquals(server.hostsUrl() + "videos/e20111.mp4", played.getDataString());
        }
    }

    /** Server dialog off: a row's play offers the player-choice sheet (its Web Video Cast gets the link); with a cast session, the cast queue menu. */
    @Test
    public void rowPlayWithoutServerDialogOffersTheSheetOrTheCastMenu() throws Exception {
        AppState.storeSettings(server, "enable_player_selection", 1);
        SerieDetailsActivity activity = open("201");
        row(activity, 0).binding.playButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.webCast).performClick();
        assertEquals("com.instantbits.cast.webvideo", Shadows.shadowOf(activity).getNextStartedActivity().getPackage());
        com.google.android.gms.cast.framework.CastSession tv = AppState.startCast();
        try {
            row(activity, 1).binding.playButton.performClick();
            playNowOnTheTv();
            assertTrue(tv.getRemoteMediaClient().getMediaInfo().getContentId().endsWith("/hosts/videos/e20112.mp4"));
        } finally {
            AppState.endCast();
        }
    }
}
