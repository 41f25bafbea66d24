package com.obdaza.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The movie details screen, opened from the "movie" extra as a tap on a home cell does. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
        // Settings are written before every test; tests that need other download, ad or metadata
        // values store them again before calling open().
        AppState.storeSettings(server);
    }

    /**
     * Opens the details screen the way a home tap does, with a Media holding only its id, then
     * idles 15 rounds before returning; the other details test classes reuse it.
     */
    static MovieDetailsActivity open(String id) throws InterruptedException {
        Media media = new Media();
        media.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        AppState.idle(15);
        return activity;
    }

    @Test
    public void opensWithTheServersDetails() throws Exception {
        MovieDetailsActivity activity = open("101");
        // The server's title, overview, year, rating and genre land in countText, synopsisText,
        // runtimeText, certText and ratingLabel respectively, and the similar list is not empty.
        assertEquals("Rivers of Steel", activity.binding.countText.getText().toString());
        assertEquals("A bridge engineer races a flood.", activity.binding.synopsisText.getText().toString());
        assertEquals("2021", activity.binding.runtimeText.getText().toString());
        assertEquals("7.4", activity.binding.certText.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.binding.scrollView.getVisibility());
        assertEquals("Drama", activity.binding.ratingLabel.getText().toString());
        assertTrue(activity.binding.similarList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheMovieOnTheServer() throws Exception {
        AppState.signIn(server, "alice@example.com");
        // episodeLayout is the favourite toggle: one click stores "movies:102" on the server,
        // reopening shows the in-favourites icon, and a second click removes the entry.
        open("102").binding.episodeLayout.performClick();
        AppState.idle(5);
        assertTrue(server.favourites(1).contains("movies:102"));
        MovieDetailsActivity activity = open("102");
        assertEquals(R.drawable.ic_in_favorite, Shadows.shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        activity.binding.episodeLayout.performClick();
        AppState.idle(5);
        assertFalse(server.favourites(1).contains("movies:102"));
    }

    @Test
    public void aFailedFavouriteAddShowsTheMovieOutOfTheFavouritesAgain() throws Exception {
        AppState.signIn(server, "alice@example.com");
        MovieDetailsActivity activity = open("101");
        // failNext makes the next add-to-favourites request fail, so afterwards the screen must
        // not be loading and must show the add icon again.
        server.failNext("/api/movie/addtofav/");
        activity.binding.episodeLayout.performClick();
        AppState.idle(5);
        assertFalse(activity.isLoading);
        assertEquals(R.drawable.add_from_queue, Shadows.shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteButtonSignedOutKeepsTheMovieInTheLocalList() throws Exception {
        MovieDetailsActivity activity = open("103");
        activity.binding.episodeLayout.performClick();
        AppState.idle(5);
        assertTrue(activity.resumeRepository.mediaDao.isInWatchlist(103));
    }

    @Test
    public void shareButtonOffersTheTitleAndOverview() throws Exception {
        MovieDetailsActivity activity = open("101");
        activity.binding.shareButton.performClick();
        // Share starts a chooser that wraps the send intent; its text is the title, a blank line,
        // then the overview.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Rivers of Steel\n\nA bridge engineer races a flood.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void playButtonOpensThePlayerOnTheMoviesLink() throws Exception {
        MovieDetailsActivity activity = open("101");
        // actorLayout is play; the player receives a PlaybackRequest whose url is the movie's
        // video under the server's hosts url.
        activity.binding.actorLayout.performClick();
        AppState.idle(3);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.obdaza.ui.player.activities.EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server.hostsUrl() + "videos/m101.mp4", ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url);
    }

    @Test
    public void downloadButtonWithTheFreePolicyOpensTheDownloadsDialog() throws Exception {
        // With the Free policy and separate links, the download control (playerFrame) opens a
        // dialog whose content view's first child is the links list, holding one link.
        AppState.storeSettings(server, "download_enabled", 1, "download_policy", "Free", "separate_download_links", 1);
        MovieDetailsActivity activity = open("101");
        activity.binding.playerFrame.performClick();
        AppState.idle(2);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView links = (RecyclerView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, links.getAdapter().getItemCount());
    }

    @Test
    public void downloadButtonWithThePremiumOnlyPolicyOffersPremiumToAFreeUser() throws Exception {
        // Under "PremuimOnly" a free user gets the dialog with the bt_getcode button instead of
        // the links.
        AppState.storeSettings(server, "download_enabled", 1, "download_policy", "PremuimOnly", "separate_download_links", 1);
        MovieDetailsActivity activity = open("101");
        activity.binding.playerFrame.performClick();
        AppState.idle(2);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
    }

    @Test
    public void trailerButtonPlaysTheTrailer() throws Exception {
        MovieDetailsActivity activity = open("101");
        // headerLayout plays the trailer, whose url ends in the -trailer file rather than the
        // movie itself.
        activity.binding.headerLayout.performClick();
        AppState.idle(2);
        Intent player = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.obdaza.ui.player.activities.EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server.hostsUrl() + "videos/m101-trailer.mp4", ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url);
    }

    @Test
    public void reportIsSentWithTheMoviesTitle() throws Exception {
        MovieDetailsActivity activity = open("101");
        // commentLayout opens the report dialog; view_report sends the typed message together with
        // the movie's title.
        activity.binding.commentLayout.performClick();
        AppState.idle(2);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_post)).setText("No sound after ten minutes");
        dialog.findViewById(R.id.view_report).performClick();
        AppState.idle(5);
        assertTrue(server.reports().stream().anyMatch(r -> r.get("message").getAsString().equals("No sound after ten minutes")
                && r.get("title").getAsString().equals("Rivers of Steel")));
    }

    @Test
    public void ratingIsSentByASignedInUser() throws Exception {
        AppState.signIn(server, "alice@example.com");
        MovieDetailsActivity activity = open("104");
        // castLayout opens the rating dialog; setting the seekbar and pressing view_report sends a
        // rating that the server records under media id 104.
        activity.binding.castLayout.performClick();
        AppState.idle(2);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((com.xw.repo.BubbleSeekBar) dialog.findViewById(R.id.storySeekbar)).setProgress(8);
        dialog.findViewById(R.id.view_report).performClick();
        AppState.idle(5);
        assertTrue(server.ratings().stream().anyMatch(r -> r.get("media_id").getAsString().equals("104")));
    }

    @Test
    public void commentIsAddedAndDeletedInTheCommentsDialog() throws Exception {
        // Another user's comment shows the comment row.
        try (okhttp3.Response ignored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "media/addcomment")
                .header("Authorization", "Bearer " + server.tokenFor("bob@example.com"))
                .post(new okhttp3.FormBody.Builder().add("comments_message", "Great pacing").add("movie_id", "104").build()).build()).execute()) {
        }
        AppState.signIn(server, "alice@example.com");
        MovieDetailsActivity activity = open("104");
        activity.binding.commentsLayout.performClick();
        AppState.idle(3);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.comment_message)).setText("Loved the night scenes");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        AppState.idle(5);
        assertTrue(server.comments().stream().anyMatch(c -> c.get("comments_message").getAsString().equals("Loved the night scenes")));
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.rv_comments);
        // The seeded comment and the new one give two rows; row 1 is then deleted and the new
        // comment is gone, so row 1 holds the new comment.
        assertEquals(2, list.getAdapter().getItemCount());
        // Measure and layout make the view holders exist before one is looked up.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ((comment.CommentsAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(1)).binding.menuButton.performClick();
        AppState.idle(1);
        android.widget.ListView menu = (android.widget.ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup menu is a ListView of MenuItems; the delete entry is found by its id, not by
        // position, and then clicked.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.delete_menu) menu.performItemClick(null, i, 0);
        }
        AppState.idle(5);
        assertFalse(server.comments().stream().anyMatch(c -> c.get("comments_message").getAsString().equals("Loved the night scenes")));
        // Deleting removes the comment on the server and from the dialog's list, which goes back
        // to the seeded comment alone.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void castMemberOpensTheirDetails() throws Exception {
        // With IMDB as the metadata source, the first cast card opens CastDetailsActivity with the
        // Cast as a parcelable extra; that start is read from the application's shadow, not the
        // activity's.
        AppState.storeSettings(server, "metadata_source", "IMDB");
        MovieDetailsActivity activity = open("101");
        RecyclerView cast = activity.binding.articlesRecyclerView;
        cast.measure(1080, 600);
        cast.layout(0, 0, 1080, 600);
        ((ui.media.CastAdapter.CastViewHolder) cast.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        Intent details = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.obdaza.ui.casts.CastDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Ada Stone", ((com.obdaza.data.model.credits.Cast) details.getParcelableExtra("cast")).getName());
    }

    @Test
    public void playButtonWhileCastingSendsTheMovieToTheTvAndOpensTheExpandedControls() throws Exception {
        // startCast opens a cast session; endCast sits in finally so the session ends even when an
        // assertion fails, and later tests run without it.
        com.google.android.gms.cast.framework.CastSession tv = AppState.startCast();
        try {
            MovieDetailsActivity activity = open("101");
            activity.binding.actorLayout.performClick();
            AppState.idle(2);
            // While casting, play pops up a menu; choosing play-now loads the movie's url and
            // title on the receiver and opens the expanded controls.
            android.widget.ListView menu = (android.widget.ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                if (((android.view.MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_play_now) menu.performItemClick(null, i, 0);
            }
            com.google.android.gms.cast.MediaInfo playing = tv.getRemoteMediaClient().getMediaInfo();
            assertEquals(server.hostsUrl() + "videos/m101.mp4", playing.getContentId());
            assertEquals("Rivers of Steel", playing.getMetadata().getString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE));
            Intent controls = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(com.obdaza.ui.player.cast.ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        } finally {
            AppState.endCast();
        }
    }

    @Test
    public void playButtonResolvesAHostPageBeforeThePlayer() throws Exception {
        MovieDetailsActivity activity = open("104");
        activity.binding.actorLayout.performClick();
        // Movie 104's link is a host page; the player still receives the resolved mp4 url, and the
        // started intent comes from AppState.nextScreen.
        Intent player = AppState.nextScreen(activity);
        assertEquals(com.obdaza.ui.player.activities.EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server.hostsUrl() + "videos/m104.mp4", ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url);
    }

    @Test
    public void playButtonOnAPremiumMovieForAFreeUserOffersPremiumInstead() throws Exception {
        // Movie 102 is premium: a free user gets the premium offer dialog, and no screen is
        // started.
        MovieDetailsActivity activity = open("102");
        activity.binding.actorLayout.performClick();
        AppState.idle(2);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resumeMarkerShowsWhereTheSignedInUserStopped() throws Exception {
        AppState.signIn(server, "alice@example.com");
        // Seeds a resume point for movie 103 with this device's id and profile 1, at position 1500
        // of a 6000 duration; the loading bar shows this as 1500 / 6000 = 25%.
        try (okhttp3.Response ignored = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "movies/sendResume/code")
                .header("Authorization", "Bearer " + server.tokenFor("alice@example.com"))
                .post(new okhttp3.FormBody.Builder().add("tmdb", "103").add("resumeWindow", "0").add("resumePosition", "1500")
                        .add("movieDuration", "6000").add("deviceId", app.ads2.AppUtils.getDeviceId(RuntimeEnvironment.getApplication()))
                        .add("profileId", "1").build()).build()).execute()) {
        }
        MovieDetailsActivity activity = open("103");
        assertEquals(android.view.View.VISIBLE, activity.binding.infoLayout.getVisibility());
        assertEquals(25, activity.binding.loadingBar.getProgress());
    }

    /** The resume row shows once the movie is in the profile's watch history, not for a watched series with the movie's id. */
    @Test
    public void theResumeRowShowsForAWatchedMovieAndNotForASeriesWithItsId() throws Exception {
        MovieDetailsActivity activity = open("101");
        dao.FavoriteStatusChecker history = activity.resumeRepository.favoriteStatusChecker;
        int profile = activity.userRepository.getProfile().getId();
        for (String type : new String[] {"1", "0"}) {
            com.obdaza.data.local.entity.History watched = new com.obdaza.data.local.entity.History("101", "101", null, "Rivers of Steel", "", "");
            watched.type = type;
            watched.profileId = profile;
            // The insert runs on its own thread and is joined before reopening, which keeps the
            // database write off the main thread; type "0" shows the resume row and "1" hides it.
            Thread insert = new Thread(() -> history.insert(watched));
            insert.start();
            insert.join();
            assertEquals(type.equals("0") ? android.view.View.VISIBLE : android.view.View.GONE, open("101").binding.optionLayout.getVisibility());
        }
    }

    @Test
    public void aTapOnAHomeMovieOpensItsDetails() throws Exception {
        // The home screen idles 20 rounds so its lists can fill before cells are tapped.
        com.obdaza.ui.base.BaseActivity main = Robolectric.buildActivity(com.obdaza.ui.base.BaseActivity.class).setup().get();
        AppState.idle(20);
        Intent details = tapFirstMovie(main, main.getWindow().getDecorView());
        assertNotNull(details);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        AppState.idle(15);
        Media tapped = details.getParcelableExtra("movie");
        assertEquals(tapped.getTitle(), activity.binding.countText.getText().toString());
    }

    /** Taps the cells of the home's lists until one opens a movie's details; returns that intent. */
    private static Intent tapFirstMovie(android.app.Activity main, android.view.View view) {
        // The walk is depth-first. A clickable view with a parent, other than a RecyclerView
        // itself, is clicked, and its start is read first from the activity's queue, then from the
        // application's. getNextStartedActivity consumes each start, so clicks that open other
        // screens don't hide a later match.
        if (view.hasOnClickListeners() && view.getParent() instanceof android.view.View && !(view instanceof RecyclerView)) {
            view.performClick();
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            if (next == null) next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && MovieDetailsActivity.class.getName().equals(next.getComponent().getClassName())) return next;
        }
        // RecyclerViews are laid out here so their cells exist as children before the walk
        // descends into them.
        if (view instanceof RecyclerView) {
            view.measure(1080, 1920);
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Intent found = tapFirstMovie(main, ((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null when no view in this subtree opens the details screen.
        return null;
    }
}
