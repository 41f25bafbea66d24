/*
 * Exercises the live TV tab and a channel's details screen against the backend, and provides the
 * helpers CastTest uses to reach a channel. openLiveTab builds the main activity, switches the
 * bottom navigation to live TV and waits until the fragment's list holds channels. openChannel
 * then taps a row and builds the details activity from the started intent, waiting for its content
 * and related list. waitFor polls a condition up to 50 times, idling the app once per round, and
 * returns silently if it never holds, leaving the following asserts to report the failure.
 */
package com.obdaza.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import playback.PlaybackRequest;
import standin.StandInServer;

/** Live TV: the channel list (StreamingFragment) and a channel's screen (StreamingetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    /**
     * Backend for this test; used to queue failures and to read the requests, favourites and
     * reports it recorded.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    /**
     * Checks the condition before each idle and returns as soon as it holds; for example a
     * condition first true on the third check idles twice.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            AppState.idle(1);
        }
    }

    /** The main screen's live TV item, with the first category's channels paged in. */
    static StreamingFragment openLiveTab() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The condition is never true, so this always runs all 50 idle rounds, a fixed wait for
        // the main screen's startup loads.
        waitFor(() -> false);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        // Selecting the live item is expected to add the fragment under its simple class name, the
        // tag the waits below look it up by.
        navigation.setSelectedItemId(R.id.navigation_live);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(StreamingFragment.class.getSimpleName()) != null);
        StreamingFragment live = (StreamingFragment) main.getSupportFragmentManager().findFragmentByTag(StreamingFragment.class.getSimpleName());
        assertNotNull(live);
        // The fragment lookup can only succeed after the previous wait; this wait then covers the
        // first category's channel page arriving.
        waitFor(() -> live.binding.recyclerView.getAdapter() != null && live.binding.recyclerView.getAdapter().getItemCount() > 0);
        return live;
    }

    @Test
    public void liveTabShowsCategoriesAndTheFirstCategorysChannels() throws Exception {
        StreamingFragment live = openLiveTab();
        // At least two categories are needed because the empty-category test selects position 1.
        assertTrue(live.binding.spinner.getCount() >= 2);
        assertEquals("News", ((Genre) live.binding.spinner.getItemAtPosition(0)).getName());
        RecyclerView channels = live.binding.recyclerView;
        // The first category holds two channels here, which CastTest relies on when it opens the
        // channel at position 1.
        assertEquals(2, channels.getAdapter().getItemCount());
    }

    /** The Categories row reloads the categories and opens their picker. */
    @Test
    public void theCategoriesRowOpensTheCategoryPicker() throws Exception {
        StreamingFragment live = openLiveTab();
        // Clicking the categories row and idling two rounds gives the reload time to bring up the
        // picker.
        live.binding.mainContentLayout.performClick();
        AppState.idle(2);
        // The picker is detected through the window manager's root names, any starting with
        // PopupWindow counting, since the popup is not reachable from the fragment's views.
        assertTrue(java.util.Arrays.stream(android.view.WindowManagerGlobal.getInstance().getViewRootNames()).anyMatch(name -> name.startsWith("PopupWindow")));
    }

    @Test
    public void aCategoryWhoseFirstPageComesBackEmptySaysSo() throws Exception {
        StreamingFragment live = openLiveTab();
        // Queues a failure for the next request to category 2's page, so the selection below gets
        // no channels back.
        server.failNext("/api/categories/streaming/show/2/");
        // Calls the spinner's listener directly with position and id 1, selecting the second
        // category without waiting for a selection event.
        live.binding.spinner.getOnItemSelectedListener().onItemSelected(live.binding.spinner, null, 1, 1);
        // The picked category's name shows in the same line at once, so the wait is for the message.
        waitFor(() -> live.binding.noResultsView.getVisibility() == View.VISIBLE
                && live.binding.noResultsText.getText().toString().startsWith("No Results"));
        // The full message names the category, Sports, which is at position 1 of the category
        // list.
        assertEquals("No Results found for Sports", live.binding.noResultsText.getText().toString());
    }

    /** Taps the first channel of the live TV list and opens the screen it asks for. */
    static StreamingetailsActivity openFirstChannel() throws Exception {
        return openChannel(0);
    }

    /** Taps the channel at this position of the live TV list and opens the screen it asks for. */
    static StreamingetailsActivity openChannel(int position) throws Exception {
        StreamingFragment live = openLiveTab();
        RecyclerView channels = live.binding.recyclerView;
        // A row's view holder exists only once the list has laid it out, so this wait must pass
        // before its container is clicked.
        waitFor(() -> channels.findViewHolderForAdapterPosition(position) != null);
        ((StreamingGenresAdapter.ItemViewHolder) channels.findViewHolderForAdapterPosition(position)).binding.container.performClick();
        Intent open = Shadows.shadowOf(live.requireActivity()).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), open.getComponent().getClassName());
        // The started intent carries the channel the screen loads; the wait below ends once
        // content is visible and the related list holds at least one item.
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class, open).setup().get();
        waitFor(() -> details.binding.contentLayout.getVisibility() == View.VISIBLE && details.relatedAdapter != null
                && details.relatedAdapter.getItemCount() > 0);
        return details;
    }

    @Test
    public void channelShowsDetailsRelatedAndFavouriteShareReport() throws Exception {
        // Signed in, with the server's settings (online favourites on) stored as the home stores them.
        AppState.storeSettings(server);
        // Signing in before the screen opens means the favourite check, favourite changes and
        // report are sent for a signed-in user.
        AppState.signIn(server, "alice@example.com");
        StreamingetailsActivity details = openFirstChannel();
        assertEquals("City News 24", details.binding.movieTitle.getText().toString());
        assertEquals("Local news around the clock.", details.binding.overviewText.getText().toString());
        // The related list holds one item here, while the category list holds two.
        assertEquals(1, details.relatedAdapter.getItemCount());

        // The favourite button acts on the answer of the screen's favourite check: let it arrive.
        waitFor(() -> server.requests().contains("/api/streaming/isMovieFavorite/401"));
        // Seeing the request recorded does not mean its answer was handled, hence the fixed sleep
        // and then draining the main looper before the first click.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The first click is expected to add the channel and the second to remove it; each is
        // awaited on the server's stored favourites under the key streaming:401.
        details.binding.favoriteButton.performClick();
        waitFor(() -> server.favourites(1).contains("streaming:401"));
        assertTrue(server.favourites(1).contains("streaming:401"));
        details.binding.favoriteButton.performClick();
        waitFor(() -> !server.favourites(1).contains("streaming:401"));
        assertFalse(server.favourites(1).contains("streaming:401"));

        details.binding.shareButton.performClick();
        Intent share = Shadows.shadowOf(details).getNextStartedActivity();
        // Sharing wraps a send intent in a chooser; the inner intent's text must include the
        // channel title.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("City News 24"));

        // Counts the reports first so the new one is read by index rather than assuming the list
        // was empty.
        int reports = server.reports().size();
        // On this screen the search button opens the report dialog that getLatestDialog returns.
        details.binding.searchButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound");
        report.findViewById(R.id.view_report).performClick();
        // The wait ends once the dialog is dismissed, after which the server is expected to hold
        // the message.
        waitFor(() -> !report.isShowing());
        assertEquals("No sound", server.reports().get(reports).get("message").getAsString());
        assertFalse(report.isShowing());
    }

    @Test
    public void playingAFreeChannelOpensTheAppsPlayerOnItsLink() throws Exception {
        StreamingetailsActivity details = openFirstChannel();
        details.binding.playButton.performClick();
        // With no Cast session and no subscribe dialog, play starts the app's own player directly.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent play = Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The player receives a PlaybackRequest under the key easyplex_media_key, carrying the
        // type, title and stream address.
        PlaybackRequest request = play.getParcelableExtra("easyplex_media_key");
        assertEquals("streaming", request.type);
        assertEquals("City News 24", request.title);
        assertEquals(server.hostsUrl() + "live/c401.m3u8", request.url);
    }

    /** The subscribe gate: with the setting on, a free user's play offers an ad or premium instead of playing. */
    @Test
    public void withTheSubscribeDialogOnAFreeUsersPlayOffersAnAdOrPremium() throws Exception {
        StreamingetailsActivity details = openFirstChannel();
        // The setting is stored after the screen opened, so the gate is read when play is tapped,
        // not when the screen was created.
        AppState.storeSettings(server, "show_subscribe_dialog", 1);

        details.binding.playButton.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertNotNull(offer.findViewById(R.id.view_watch_ads_to_play));
        assertNotNull(offer.findViewById(R.id.text_view_go_pro));
        // Drains every started intent; other activities may have started, but none may be the
        // player.
        for (Intent started; (started = Shadows.shadowOf(details).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent() != null && started.getComponent().getClassName().equals(EasyPlexMainPlayer.class.getName()));
        }
    }
}
