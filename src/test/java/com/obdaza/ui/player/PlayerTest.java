/*
 * Tests EasyPlexMainPlayer and the screens that start it, against the server from Backend.get(),
 * with a licence and settings stored before each test. Most tests build a PlaybackRequest by hand,
 * or follow a details screen's click to the intent it starts, and open the player with it under
 * the "easyplex_media_key" extra. After idling the app they inspect the ExoPlayer instance:
 * current media URI, subtitle configurations, cues, seeks and speed. Start-up seeks are caught by
 * an ActivityCreated callback that adds a listener right after onCreate. Other tests cover the
 * episode and server panels, external player links, trailers, resume and history rows, and the
 * home's continue-watching row.
 */
package com.obdaza.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import app.home.HomeFragment2;
import app.home.HomeRowsTest;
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
        // The app's state after a passed licence check and with the server's settings stored.
        AppState.storeLicensed();
        AppState.storeSettings(server);
    }

    /** Movie 101 as MovieDetailsActivity.launchPlayer asks the player for it. */
    private PlaybackRequest movie101() {
        // The assertions use only the id, the title, the stream URL under hostsUrl() and the
        // overview; the URL is what the player's current media item is compared with.
        return PlaybackRequest.create("101", null, "9101", "0", "Rivers of Steel", server.hostsUrl() + "videos/m101.mp4",
                null, null, null, null, null, null, "A bridge engineer races a flood.", "Action", null, "101", 0, 0,
                null, "0", 0, 0, "Server 1", null, 7.5f, "720p", "en", 0);
    }

    private EasyPlexMainPlayer open(PlaybackRequest request) throws InterruptedException {
        // The request goes in as a Parcelable extra; setup() runs the activity from create through
        // resume.
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", request);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    /** The server's settings with resumes kept on the device (its own setup). */
    private void resumesOnTheDevice() throws Exception {
        // resume_offline is set to 1 with a fixed ANDROID_ID; the test below stores its Resume
        // under this same "device-6" id.
        AppState.storeSettings(server, "resume_offline", 1);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-6");
    }

    private PlaybackRequest movie104() {
        return PlaybackRequest.create("104", null, "9104", "0", "Night Shift Heroes", server.hostsUrl() + "videos/m104.mp4",
                null, null, null, null, null, null, "Paramedics on the longest night of the year.", "Action", null, "104", 0, 0,
                null, "0", 0, 0, "Server 1", null, 7.0f, "480p", "en", 0);
    }

    @Test
    public void thePlayerStartsAtThePositionSavedOnTheDevice() throws Exception {
        resumesOnTheDevice();
        // The seek is caught as it happens (no decoder plays here: the player ends at once after it).
        long[] seekedTo = {-1};
        ((android.app.Application) app).registerActivityLifecycleCallbacks(new ActivityCreated(activity -> {
            EasyPlexMainPlayer created = (EasyPlexMainPlayer) activity;
            created.player.addListener(new Player.Listener() {
                @Override
                public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                    // Only seek discontinuities are counted, and the position is in milliseconds.
                    if (reason == Player.DISCONTINUITY_REASON_SEEK) seekedTo[0] = to.positionMs;
                }
            });
            // Where this device stopped watching movie 104 last time.
            com.obdaza.data.model.media.Resume resume = new com.obdaza.data.model.media.Resume("104");
            resume.setTmdb("104");
            resume.setDeviceId("device-6");
            resume.setResumePosition(12000);
            resume.setMovieDuration(30000);
            // Runs on its own thread and is joined, so the row exists before onCreate ends; Room
            // rejects queries on the main thread by default.
            Thread insert = new Thread(() -> created.getRepository().resumeDao.insert(resume));
            insert.start();
            try {
                insert.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }));
        EasyPlexMainPlayer player = open(movie104());
        AppState.idle(10);
        // 12000 ms is the saved resumePosition, so the player seeked exactly there.
        assertEquals(12000L, seekedTo[0]);

    }

    @Test
    public void aMoviePlayedFromItsDetailsHandsTheServersVastTagToTheImaLoader() throws Exception {
        // The server's ads setting is replaced by a custom VAST tag, and the old value is put back
        // in finally so later tests see the original.
        String tag = server.hostsUrl() + "ads/vast.xml";
        com.google.gson.JsonObject ads = new com.google.gson.JsonObject();
        ads.addProperty("link", tag);
        ads.addProperty("customVast", 1);
        com.google.gson.JsonElement old = server.setAds(ads);
        try {
            com.obdaza.data.local.entity.Media movie = new com.obdaza.data.local.entity.Media();
            movie.setId("101");
            com.obdaza.ui.moviedetails.MovieDetailsActivity details = Robolectric.buildActivity(com.obdaza.ui.moviedetails.MovieDetailsActivity.class,
                    new Intent(app, com.obdaza.ui.moviedetails.MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
            AppState.idle(15);
            // This click on the details screen starts playback, and AppState.nextScreen returns
            // the intent it started.
            details.binding.actorLayout.performClick();
            EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, AppState.nextScreen(details)).setup().get();
            AppState.idle(10);
            assertFalse(player.isFinishing());
            // The first tag handed to the IMA loader must equal the server's link exactly.
            assertEquals(tag, player.getImaAdsLoader().adTags.get(0).toString());
            assertEquals(server.hostsUrl() + "videos/m101.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
            assertTrue(player.player.getPlayWhenReady());
            // No player error, so the media item was accepted and playWhenReady is set.
            assertEquals(null, player.player.getPlayerError());
        } finally {
            server.setAds(old);
        }
    }

    @Test
    public void thePlayerShowsTheSettingsAdmobInterstitial() throws Exception {
        AppState.storeSettings(server, "admob_interstitial", 1, "admob_interstitial_unit_id", "player-interstitial");
        // InterstitialAd.shown keeps growing across tests, so only the entries after this size
        // count.
        int before = com.google.android.gms.ads.interstitial.InterstitialAd.shown.size();
        open(movie101());
        AppState.idle(5);
        // Exactly one interstitial, with the unit id taken from settings.
        assertEquals(java.util.Collections.singletonList("player-interstitial"), com.google.android.gms.ads.interstitial.InterstitialAd.shown
                .subList(before, com.google.android.gms.ads.interstitial.InterstitialAd.shown.size()));
    }

    @Test
    public void aSignedInUserStartsAtThePositionTheServerKeptForThisDevice() throws Exception {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-7");
        // System.nanoTime makes the email unique, so repeated runs never collide with an existing
        // account.
        int userId = AppState.signInNewUser(server, "Player Tester", "player-" + System.nanoTime() + "@example.com");
        // A resume at 9000 ms of a 30000 ms run of movie 104, stored on the server for this user.
        com.obdaza.ui.seriedetails.DetailsFixture.saveResume(server, userId, "104", 9000, 30000);
        long[] seekedTo = {-1};
        ((android.app.Application) app).registerActivityLifecycleCallbacks(new ActivityCreated(activity ->
                ((EasyPlexMainPlayer) activity).player.addListener(new Player.Listener() {
                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                        if (reason == Player.DISCONTINUITY_REASON_SEEK) seekedTo[0] = to.positionMs;
                    }
                })));
        open(movie104());
        AppState.idle(10);
        // The seek target equals the position the server kept.
        assertEquals(9000L, seekedTo[0]);
    }

    @Test
    public void aZippedSubtitleInTheViewersLanguageIsUnpackedAndBecomesTheMoviesSubtitle() throws Exception {
        // The server's settings with subtitles chosen by themselves (its own setup); movie 104's is zipped.
        AppState.storeSettings(server, "auto_subtitles", 1);
        EasyPlexMainPlayer player = open(movie104());
        AppState.idle(12);
        // getPath of the file URI, so that the unpacked file can be read from disk below.
        String subtitle = player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.getPath();
        assertTrue(subtitle.endsWith("/1.srt"));
        // The file holds a single cue, read back as UTF-8 and compared whole.
        assertEquals("1\n00:00:01,000 --> 00:00:03,000\nCall it in.\n",
                new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(subtitle)), java.nio.charset.StandardCharsets.UTF_8));
        // An episode whose zip holds no subtitle, played next, gets none (not the movie's).
        player = open(PlaybackRequest.create("302", null, "302", "anime", "Saucer", server.hostsUrl() + "videos/e30212.mp4",
                null, null, null, null, null, null, null, "Animation", null, "30212", 0, 0, null, "0", 0, 0, "Server 1", null, 7f, "720p", "en", 0));
        AppState.idle(12);
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.isEmpty());
    }

    @Test
    public void zippedVttAndAssSubtitlesShowTheirCuesForAMovieAnEpisodeAndAnAnime() throws Exception {
        // Subtitles chosen by themselves; each item has a zipped English vtt and a zipped French ass.
        AppState.storeSettings(server, "auto_subtitles", 1);
        String[][] items = {{"102", "0", null}, {"201", "1", "20112"}, {"301", "anime", "30112"}};
        String[] cues = {"Up the river.", "Vers la source.", "Mind the fog.", "Le brouillard.", "Tea is ready.", "Le thé est prêt."};
        // Six runs: i/2 picks the item, so each item plays twice, and even i sets English while
        // odd i sets French. cues[i] is the text expected for that pair; for example i=3 is the
        // second item in French, "Vers la source."
        for (int i = 0; i < 6; i++) {
            // commit() instead of apply(), so that the language is written before the player
            // opens.
            app.getSharedPreferences("Preferences", 0).edit().putString("subs_default_lang", i % 2 == 0 ? "English" : "French").commit();
            String[] item = items[i / 2];
            // The toast count before opening; the wait below ends when a new toast appears, which
            // here marks the download starting.
            int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            EasyPlexMainPlayer player = open(PlaybackRequest.create(item[0], null, item[0], item[1], "Subtitled", server.hostsUrl() + "videos/s.mp4",
                    null, null, null, null, null, null, null, "Drama", null, item[2], 0, 0, null, "0", 0, 0, "Server 1", null, 7f, "720p", "en", 0));
            // Up to 100 rounds, each a real 10 ms sleep plus a main-looper idle.
            for (int wait = 0; wait < 100 && org.robolectric.shadows.ShadowToast.shownToastCount() == toasts; wait++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            // The download has just started: five seconds pass on the clock before it is in.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            AppState.idle(12);
            assertEquals(cues[i], shownCue(player));
        }
    }

    /** Plays (without its sound, which the host's audio track would end at once) until the player shows a cue; its text. */
    private static String shownCue(EasyPlexMainPlayer player) throws InterruptedException {
        // Rebuilds the current selection parameters with only the audio track type disabled,
        // keeping every other choice.
        player.player.setTrackSelectionParameters(player.player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO, true).build());
        // Starting from 0 means cues near the start, such as one at one second, are reached.
        player.player.seekTo(0);
        player.player.play();
        // Up to 150 rounds, each 20 ms of real sleep and 20 ms of looper clock, so about three
        // seconds of playback before giving up.
        for (int i = 0; i < 150 && player.player.getCurrentCues().cues.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Returns an empty string rather than null when no cue showed, so the assertEquals reports
        // the mismatch.
        return player.player.getCurrentCues().cues.isEmpty() ? "" : player.player.getCurrentCues().cues.get(0).text.toString();
    }

    @Test
    public void theSeriesPanelListsAGenresSeriesAndARowPlaysItsFirstEpisode() throws Exception {
        // Pick "Drama" (id 2).
        panelRowPlays(PlaybackRequest.create("202", null, "202", "1", "Office Orbit", server.hostsUrl() + "videos/e20211.mp4",
                null, null, 1, "1", null, null, "Pilot", "Season 1", null, "20211", 0, 0, null, "Comedy", 0, 0, "Server 1", null, 7f, "720p", "en", 0),
                1, 2, "Harbor Lights", "e20111.mp4");
    }

    @Test
    public void theAnimePanelListsAGenresAnimesAndARowPlaysItsFirstEpisode() throws Exception {
        // Pick "Animation" (id 4).
        panelRowPlays(PlaybackRequest.create("302", null, "302", "anime", "Tea Robot", server.hostsUrl() + "videos/e30211.mp4",
                null, null, 1, "1", null, null, "Boot", "Season 1", null, "30211", 0, 0, null, "Animation", 0, 0, "Server 1", null, 7f, "720p", "en", 0),
                3, 4, "Sky Foxes", "e30111.mp4");
    }

    /** Opens the player's episodes panel, picks a genre: the panel lists two titles, the first is the given one, and a tap plays its first episode. */
    private void panelRowPlays(PlaybackRequest request, int position, long genreId, String first, String video) throws Exception {
        EasyPlexMainPlayer player = open(request);
        AppState.idle(3);
        player.showEpisodes();
        AppState.idle(3);
        // Calls the spinner's listener directly, as a user's pick would, with the given position
        // and id: 1 and 2 for Drama, 3 and 4 for Animation.
        player.binding.genresSpinner.getOnItemSelectedListener().onItemSelected(player.binding.genresSpinner, null, position, genreId);
        AppState.idle(3);
        androidx.recyclerview.widget.RecyclerView list = player.binding.seriesRecyclerView;
        // measure(0, 0) passes UNSPECIFIED specs; the layout then creates the row views that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 1000);
        // DataBindingUtil.getBinding recovers the row's ItemBaseBinding from its root view.
        app.databinding.ItemBaseBinding row = androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(first, row.titleText.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        row.itemLayout.performClick();
        // The row's click starts a new player, and nextScreen returns its intent.
        Intent played = AppState.nextScreen(player);
        // The first episode of the first listed title, for example e20111.mp4 for Harbor Lights.
        assertEquals(server.hostsUrl() + "videos/" + video, ((PlaybackRequest) played.getParcelableExtra("easyplex_media_key")).url);
    }

    @Test
    public void anOpenSubtitlesSrtPickedFromTheDialogIsUnzippedAndShowsItsCues() throws Exception {
        EasyPlexMainPlayer player = open(movie101());
        AppState.idle(3);
        player.showSubtitles();
        AppState.idle(3);
        // The subtitle choice appears as an AlertDialog list.
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // Each file is listed twice (a copy without its format, then the file): the second "en" is the srt.
        assertEquals("en", list.getAdapter().getItem(1).toString());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        AppState.idle(12);
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.getPath().endsWith("/1.srt"));
        // The cue text comes from the picked srt after it is unzipped.
        assertEquals("The river is rising.", shownCue(player));
    }

    /** A movie's details screen once its details arrived (the clock stands: its delayed steps are not this test's). */
    private com.obdaza.ui.moviedetails.MovieDetailsActivity details(String id) throws InterruptedException {
        com.obdaza.data.local.entity.Media extra = new com.obdaza.data.local.entity.Media();
        extra.setId(id);
        com.obdaza.ui.moviedetails.MovieDetailsActivity activity = Robolectric.buildActivity(com.obdaza.ui.moviedetails.MovieDetailsActivity.class,
                new Intent(app, com.obdaza.ui.moviedetails.MovieDetailsActivity.class).putExtra("movie", extra)).setup().get();
        // Polls up to 50 times, each a real 100 ms sleep plus a looper idle, until
        // media.getVideos() is non-null; the activity is returned either way.
        for (int i = 0; i < 50 && activity.media.getVideos() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void anEmbedSourceOpensTheEmbedScreenWithItsPageInAWebView() throws Exception {
        com.obdaza.ui.moviedetails.MovieDetailsActivity movie = details("103");
        // playMedia is called directly with the loaded media instead of through a button.
        movie.playMedia(movie.media);
        Intent embed = org.robolectric.Shadows.shadowOf(movie).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());

        EmbedActivity screen = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        // The WebView is the first child of the first child of the content frame.
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // getLastLoadedUrl reports the URL that loadUrl was given.
        assertEquals(server.hostsUrl() + "embed/m103", org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void speedAndTrackDialogsChangeThePlayerAndSkipIntroJumpsPastTheIntro() throws Exception {
        // Movie 101 with a 20 s intro.
        PlaybackRequest request = movie101();
        // startPosition and endPosition bound the intro in seconds: an endPosition of 20 becomes
        // the 20000 ms position checked after skipIntro.
        request.startPosition = 1;
        request.endPosition = 20;
        EasyPlexMainPlayer player = open(request);
        AppState.idle(10);

        player.showPlaybackSpeed();
        android.widget.ListView speeds = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        int fast = -1;
        // Finds 1.5x by its label rather than by index, so the order of the list does not matter.
        for (int i = 0; i < speeds.getAdapter().getCount(); i++) if ("1.5x".equals(speeds.getAdapter().getItem(i).toString())) fast = i;
        speeds.performItemClick(speeds.getAdapter().getView(fast, null, speeds), fast, fast);
        AppState.idle(2);
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0.001f);

        // The options panel's audio row opens the track picker on the clip's audio track.
        player.showOptions();
        player.binding.optionAudio.performClick();
        AppState.idle(2);
        // The track picker is a fragment, so one TrackPickerDialog must be among the player's
        // fragments.
        assertNotNull(player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof tracks.TrackPickerDialog).findFirst().orElse(null));

        player.skipIntro();
        // skipIntro seeks to endPosition times 1000, so 20 becomes 20000 ms.
        assertEquals(20000L, player.player.getCurrentPosition());
    }

    /** An app on the device whose activity views links of the scheme (and type). */
    private void install(String pkg, String activity, String scheme, String type) throws Exception {
        // Registers an activity and a VIEW filter with the package manager's shadow, so implicit
        // intents can resolve to it.
        android.content.pm.ActivityInfo info = new android.content.pm.ActivityInfo();
        info.packageName = pkg;
        info.name = activity;
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        // The type is optional; the store entry matches on its scheme alone.
        if (type != null) filter.addDataType(type);
        filter.addDataScheme(scheme);
        // Implicit intents passed to startActivity resolve only to activities whose filter has
        // CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(new android.content.ComponentName(pkg, activity), filter);
    }

    @Test
    public void vlcPlaysTheLinkWithItsHeadersOrItsStorePageOpensWhenMissing() throws Exception {
        // The server's settings with the player chooser on (its own setup).
        AppState.storeSettings(server, "enable_player_selection", 1);
        // With checkActivities(true), starting an intent that no installed activity handles
        // throws, so the app has to check what is installed.
        org.robolectric.Shadows.shadowOf((android.app.Application) app).checkActivities(true);
        // Only the store app is installed at this point, so the chosen player is missing.
        install("com.android.vending", "com.android.vending.AssetBrowserActivity", "market", null);
        com.obdaza.ui.moviedetails.MovieDetailsActivity movie = details("101");
        org.robolectric.shadows.ShadowActivity screen = org.robolectric.Shadows.shadowOf(movie);

        movie.playMedia(movie.media);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.vlc).performClick();
        // The missing player sends the user to its store page through a market link.
        assertEquals("market://details?id=org.videolan.vlc", screen.getNextStartedActivity().getDataString());

        // With VLC installed, the link goes to it with the stream's headers.
        install("org.videolan.vlc", "org.videolan.vlc.StartActivity", "http", "video/*");
        movie.playMedia(movie.media);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.vlc).performClick();
        Intent played = screen.getNextStartedActivity();
        assertEquals("org.videolan.vlc", played.getPackage());
        assertEquals(server.hostsUrl() + "videos/m101.mp4", played.getDataString());
        // The stream's headers travel as a Bundle under the media HTTP headers extra key.
        assertNotNull(played.getBundleExtra("android.media.intent.extra.HTTP_HEADERS"));
    }

    @Test
    public void mxPlayerOpensItsStorePageWhenMissingAndWebVideoCastGetsTheLinkWithItsHeaders() throws Exception {
        // The server's settings with the player chooser on (its own setup).
        AppState.storeSettings(server, "enable_player_selection", 1);
        org.robolectric.Shadows.shadowOf((android.app.Application) app).checkActivities(true);
        install("com.android.vending", "com.android.vending.AssetBrowserActivity", "market", null);
        // Installed up front, unlike the first choice, so the first click falls back to the store
        // and the second reaches this package.
        install("com.instantbits.cast.webvideo", "com.instantbits.cast.webvideo.WebBrowser", "http", "video/*");
        com.obdaza.ui.moviedetails.MovieDetailsActivity movie = details("101");
        org.robolectric.shadows.ShadowActivity screen = org.robolectric.Shadows.shadowOf(movie);

        movie.playMedia(movie.media);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.mxPlayer).performClick();
        assertEquals("market://details?id=com.mxtech.videoplayer.ad", screen.getNextStartedActivity().getDataString());

        movie.playMedia(movie.media);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.obdaza.R.id.webCast).performClick();
        Intent cast = screen.getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
        assertEquals(server.hostsUrl() + "videos/m101.mp4", cast.getDataString());
        assertNotNull(cast.getBundleExtra("android.media.intent.extra.HTTP_HEADERS"));
    }

    @Test
    public void aMoviesTrailerPlaysInThePlayer() throws Exception {
        // The server's settings with trailers played from their links (its own setup).
        AppState.storeSettings(server, "trailer_source", "Link");
        // Only id and stream_url are set; the trailer URL checked below differs from this
        // stream_url, so it does not come from this field.
        com.obdaza.data.local.entity.Media movie = new Gson().fromJson(
                "{\"id\": \"101\", \"stream_url\": \"" + server.hostsUrl() + "videos/m101.mp4\"}", com.obdaza.data.local.entity.Media.class);
        com.obdaza.ui.trailer.TrailerPreviewActivity preview = Robolectric.buildActivity(com.obdaza.ui.trailer.TrailerPreviewActivity.class,
                new Intent(app, com.obdaza.ui.trailer.TrailerPreviewActivity.class).putExtra("movie", movie)).setup().get();
        Intent played = null;
        // Polls up to 50 times with real 100 ms sleeps for the preview to start the player.
        for (int i = 0; i < 50 && played == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            played = org.robolectric.Shadows.shadowOf(preview).getNextStartedActivity();
        }
        assertEquals(EasyPlexMainPlayer.class.getName(), played.getComponent().getClassName());
        PlaybackRequest trailer = played.getParcelableExtra("easyplex_media_key");
        assertEquals(server.hostsUrl() + "videos/m101-trailer.mp4", trailer.url);
        // The request is marked with the "trailer" type.
        assertEquals("trailer", trailer.type);

        // Building the player from that same intent shows it loads the trailer URL.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, played).setup().get();
        assertEquals(server.hostsUrl() + "videos/m101-trailer.mp4",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void theServersPanelListsTheMoviesServersAndAPickPlaysIt() throws Exception {
        EasyPlexMainPlayer player = open(movie101());
        AppState.idle(3);
        player.showServers();
        AppState.idle(5);
        // The servers panel reuses relatedRecycler.
        androidx.recyclerview.widget.RecyclerView servers = player.binding.relatedRecycler;
        servers.measure(0, 0);
        servers.layout(0, 0, 1000, 1000);
        android.widget.TextView row = ((app.ads.SubtitleAdapter2.SubtitleViewHolder) servers.findViewHolderForAdapterPosition(0)).binding.firstText;
        // The panel lists the movie's server entries the code reads (getDownloadInfos: the "downloads" list).
        assertEquals("Server 1 - " + server.hostsUrl() + "downloads/m101.mp4", row.getText().toString());

        // Picking the row switches the media item and hides serversLayout.
        row.performClick();
        AppState.idle(2);
        assertEquals(server.hostsUrl() + "downloads/m101.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(android.view.View.GONE, player.binding.serversLayout.getVisibility());
    }

    @Test
    public void theSubtitlesPanelListsTheMoviesSubtitlesAndTheChosenSrtBecomesATextTrack() throws Exception {
        // The server's settings with the app's own subtitle lists (its own setup).
        AppState.storeSettings(server, "open_subs_enabled", 0);
        EasyPlexMainPlayer player = open(movie101());
        AppState.idle(3);
        player.showSubtitles();
        AppState.idle(5);
        androidx.recyclerview.widget.RecyclerView subtitles = player.binding.episodesRecycler;
        subtitles.measure(0, 0);
        subtitles.layout(0, 0, 1000, 1000);
        android.widget.TextView row = ((app.ads.SubtitleAdapter.SubtitleViewHolder) subtitles.findViewHolderForAdapterPosition(0)).binding.firstText;
        // The first row is labelled with the subtitle's language code.
        assertEquals("en", row.getText().toString());

        row.performClick();
        AppState.idle(10);
        // This subtitle's remote URL is used as it is, unlike the zipped ones, which are unpacked
        // to 1.srt.
        assertEquals(server.hostsUrl() + "subs/m101.en.srt",
                player.player.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.toString());
        // The SRT file is now one of the player's tracks: a text track in the chosen language.
        assertTrue(player.player.getCurrentTracks().getGroups().stream().anyMatch(group ->
                group.getType() == com.google.android.exoplayer2.C.TRACK_TYPE_TEXT && "en".equals(group.getTrackFormat(0).language)));
    }

    @Test
    public void theYoutubeScreenSetsUpItsPlayerViewForTheLink() throws Exception {
        com.obdaza.ui.player.activities.YoutubePlayer screen = Robolectric.buildActivity(com.obdaza.ui.player.activities.YoutubePlayer.class,
                new Intent(app, com.obdaza.ui.player.activities.YoutubePlayer.class).putExtra("link", "m101trailer")).setup().get();
        AppState.idle(3);
        assertNotNull(screen.youTubePlayerView);
        // Attached to the window means the view sits in the live hierarchy after setup.
        assertTrue(screen.youTubePlayerView.isAttachedToWindow());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void thePlayerPreparesExoPlayerWithTheResolvedLink() throws Exception {
        // The controller is kept so the activity can be driven through pause, stop and destroy
        // below.
        org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", movie101())).setup();
        EasyPlexMainPlayer player = screen.get();
        AppState.idle(10);
        assertFalse(player.isFinishing());
        assertNotNull(player.player);
        assertEquals(server.hostsUrl() + "videos/m101.mp4",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Rivers of Steel", player.binding.videoTitle.getText().toString());
        // Destroyed without finishing (as on a rotation), the screen releases its player.
        screen.pause().stop().destroy();
        // player is set to null on destroy, which shows it was released.
        assertEquals(null, player.player);
    }

    /** The player as the series screen opens it on the first episode of season 1 of series 201. */
    private EasyPlexMainPlayer firstEpisodeOfHarborLights() throws Exception {
        return harborLightsEpisodeShownAt(false, 0);
    }

    /** The player as the series screen opens it on the episode shown at a row of season 1 (newest first when reversed). */
    private EasyPlexMainPlayer harborLightsEpisodeShownAt(boolean reversed, int row) throws Exception {
        com.obdaza.data.local.entity.Media serie = new com.obdaza.data.local.entity.Media();
        serie.setId("201");
        serie.setType("serie");
        com.obdaza.ui.seriedetails.SerieDetailsActivity details = Robolectric.buildActivity(com.obdaza.ui.seriedetails.SerieDetailsActivity.class,
                new Intent(app, com.obdaza.ui.seriedetails.SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        AppState.idle(15);
        androidx.recyclerview.widget.RecyclerView episodes = details.binding.recyclerViewEpisodes;
        // Reversing changes the row order, so the list is laid out again with a tall 3000 px pass
        // to create every row; otherwise the rows from setup are used as they are.
        if (reversed) {
            details.binding.seasonActionButton.performClick();
            AppState.idle(1);
            episodes.measure(0, 0);
            episodes.layout(0, 0, 1000, 3000);
        }
        ((app.ui.listeners.AdPlaybackController.DetailViewHolder) episodes.findViewHolderForAdapterPosition(row))
                .binding.playButton.performClick();
        AppState.idle(5);
        // The play button starts the player, and its intent is built into a real player here.
        Intent played = org.robolectric.Shadows.shadowOf(details).getNextStartedActivity();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, played).setup().get();
        AppState.idle(5);
        return player;
    }

    /** The next button of the player's own controls. */
    private static android.view.View nextButton(EasyPlexMainPlayer player) {
        // The control view is cast to PlayerControlsView to reach the next button in its own
        // binding.
        return ((controller.PlayerControlsView) player.binding.playerView.getControlView()).controlsBinding.nextButton;
    }

    @Test
    public void theNextEpisodeOfTheSeasonPlaysFromThePlayer() throws Exception {
        EasyPlexMainPlayer player = firstEpisodeOfHarborLights();
        assertEquals(server.hostsUrl() + "videos/e20111.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // e20111, then e20112, then e20113: each click moves on from the episode now playing, not
        // from the one first opened.
        nextButton(player).performClick();
        AppState.idle(5);
        assertEquals(server.hostsUrl() + "videos/e20112.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // A second step goes on from the episode the first one played.
        nextButton(player).performClick();
        AppState.idle(5);
        assertEquals(server.hostsUrl() + "videos/e20113.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void inAReversedListTheNextEpisodeFollowsTheSeasonsOrder() throws Exception {
        // Newest first, the last row is the first episode: next is the second, not the end of the season.
        EasyPlexMainPlayer player = harborLightsEpisodeShownAt(true, 2);
        assertEquals(server.hostsUrl() + "videos/e20111.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        nextButton(player).performClick();
        AppState.idle(5);
        assertEquals(server.hostsUrl() + "videos/e20112.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void theNextEpisodeOfAnAnimesSeasonPlaysFromThePlayer() throws Exception {
        com.obdaza.data.local.entity.Media anime = new com.obdaza.data.local.entity.Media();
        anime.setId("302");
        anime.setType("anime");
        com.obdaza.ui.animes.AnimeDetailsActivity details = Robolectric.buildActivity(com.obdaza.ui.animes.AnimeDetailsActivity.class,
                new Intent(app, com.obdaza.ui.animes.AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
        AppState.idle(15);
        ((app.animedetails.listeners.EpisodeAdapter.OptionBinding) details.binding.episodesRecyclerView.findViewHolderForAdapterPosition(0))
                .binding.playButton.performClick();
        AppState.idle(5);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                org.robolectric.Shadows.shadowOf(details).getNextStartedActivity()).setup().get();
        AppState.idle(5);
        nextButton(player).performClick();
        AppState.idle(5);
        // From the first row's episode, the next one played is e30212.
        assertEquals(server.hostsUrl() + "videos/e30212.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The value a Room LiveData query holds once the io threads answered. */
    private static <T> T stored(androidx.lifecycle.LiveData<T> query) throws InterruptedException {
        // An empty observer keeps the LiveData active, so Room runs the query.
        androidx.lifecycle.Observer<T> watch = value -> { };
        query.observeForever(watch);
        // Up to 30 idle rounds for the io threads to deliver; the observer is removed afterwards
        // so nothing keeps watching.
        for (int i = 0; i < 30 && query.getValue() == null; i++) AppState.idle(1);
        query.removeObserver(watch);
        // Null if no value arrived.
        return query.getValue();
    }

    @Test
    public void leavingThePlayerKeepsThePositionAndAHistoryRow() throws Exception {
        resumesOnTheDevice();
        // leavePlayerAt opens the player with this request and leaves it at 7000 ms.
        EasyPlexMainPlayer player = com.obdaza.ui.seriedetails.DetailsFixture.leavePlayerAt(
                new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", PlaybackRequest.create("102", null, "9102", "0",
                        "Quiet Harbor", server.hostsUrl() + "videos/m101.mp4", null, null, null, null, null, null, null, "Drama", null, "102",
                        0, 0, null, "0", 0, 0, "Server 1", null, 6.5f, "720p", "en", 0)), 7000);
        // History is looked up by id 102 and "0"; the row only has to exist.
        assertNotNull(stored(player.getRepository().historyDao.getHistoryItem(102, "0")));
        // The resume row keeps exactly the position that was passed in.
        assertEquals(7000, (int) stored(player.getRepository().resumeDao.getResume(102)).getResumePosition());
    }

    /** A movie played from its details and left: the home's continue-watching row shows its title and poster. */
    @Test
    public void aMovieLeftInThePlayerShowsInTheHomesContinueWatchingRow() throws Exception {
        com.obdaza.data.local.entity.Media movie = new com.obdaza.data.local.entity.Media();
        movie.setId("101");
        com.obdaza.ui.moviedetails.MovieDetailsActivity details = Robolectric.buildActivity(com.obdaza.ui.moviedetails.MovieDetailsActivity.class,
                new Intent(app, com.obdaza.ui.moviedetails.MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        AppState.idle(15);
        details.binding.actorLayout.performClick();
        org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> screen =
                Robolectric.buildActivity(EasyPlexMainPlayer.class, AppState.nextScreen(details)).setup();
        AppState.idle(5);
        // Back, then pause, stop and destroy, as leaving the screen would, before the home reads
        // the saved row.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // HomeRowsTest.openHome builds a fresh main screen whose row reads what the player saved.
        HomeFragment2 home = HomeRowsTest.openHome();
        assertTrue(HomeRowsTest.texts(home.homeBinding.continueWatchingRecycler).contains("Rivers of Steel"));
        // The first continue-watching item's poster is the server's image for movie 101.
        assertEquals(server.hostsUrl() + "images/m101.jpg", home.contentController.items.get(0).getPosterPath());
    }

    /** Runs an action on each activity right after its onCreate. */
    static final class ActivityCreated implements android.app.Application.ActivityLifecycleCallbacks {
        /**
         * The action to run; it receives the activity that was just created.
         */
        final java.util.function.Consumer<android.app.Activity> action;

        ActivityCreated(java.util.function.Consumer<android.app.Activity> action) {
            this.action = action;
        }

        @Override
        public void onActivityPostCreated(android.app.Activity activity, android.os.Bundle state) {
            // Only EasyPlexMainPlayer instances trigger the action, so details screens created in
            // the same test are ignored. The post-created callback fires once onCreate has
            // returned, when the player field is set.
            if (activity instanceof EasyPlexMainPlayer) action.accept(activity);
        }

        /**
         * The other callbacks are required by the interface and do nothing.
         */
        @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityStarted(android.app.Activity a) { }
        @Override public void onActivityResumed(android.app.Activity a) { }
        @Override public void onActivityPaused(android.app.Activity a) { }
        @Override public void onActivityStopped(android.app.Activity a) { }
        @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityDestroyed(android.app.Activity a) { }
    }
}
