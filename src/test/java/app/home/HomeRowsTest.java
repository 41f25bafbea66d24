package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import standin.StandInServer;

/** The home rows of HomeFragment2, from the main screen, filled from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    public static HomeFragment2 openHome() throws InterruptedException {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeFragment2 home = null;
        for (int i = 0; i < 40; i++) {
            AppState.idle(1);
            home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
            if (home != null && home.homeUiState.contentLoaded.get()) break;
        }
        return home;
    }

    /** The texts a view shows, its children's included. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void rowsShowTheServersTitles() throws Exception {
        HomeFragment2 home = openHome();
        app.databinding.MainLayoutBinding rows = home.homeBinding;
        assertEquals(View.VISIBLE, rows.scrollView.getVisibility());
        assertEquals(4, home.mainAdapter.getItemCount());
        assertTrue(home.topRowAdapter.getItemCount() > 1);
        assertTrue(texts(rows.itemRow13).contains("Rivers of Steel II"));
        assertTrue(texts(rows.itemRow16).contains("Office Orbit"));
        assertTrue(texts(rows.itemRow18).contains("Countdown"));
        assertTrue(texts(rows.itemRow08).contains("Northwind TV"));
        assertTrue(texts(rows.itemRow12).contains("Ada Stone"));
        assertTrue(texts(rows.seasonHeader).contains("Rivers of Steel III"));
        assertTrue(texts(rows.itemRow01).contains("Action"));
        // The featured carousel scrolls on by itself after the settings' interval.
        ShadowLooper.idleMainLooper(home.appConfig.getSettings().getSliderInterval() * 1000L + 10, TimeUnit.MILLISECONDS);
        assertEquals(1, home.getSlideIndex());
    }

    @Test
    public void tappingARowItemOpensItsDetailsWithTheMovieExtra() throws Exception {
        HomeFragment2 home = openHome();
        app.databinding.MainLayoutBinding rows = home.homeBinding;
        View[] row = {rows.itemRow13, rows.itemRow16, rows.itemRow05, rows.itemRow06, rows.castList};
        Class<?>[] screen = {com.obdaza.ui.moviedetails.MovieDetailsActivity.class, com.obdaza.ui.seriedetails.SerieDetailsActivity.class,
                com.obdaza.ui.animes.AnimeDetailsActivity.class, com.obdaza.ui.streaming.StreamingetailsActivity.class,
                com.obdaza.ui.moviedetails.MovieDetailsActivity.class};
        String[] title = {"Rivers of Steel II", "Office Orbit", "Tea Robot", null, null};
        for (int i = 0; i < row.length; i++) {
            clickable(((android.view.ViewGroup) row[i]).getChildAt(0)).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            android.content.Intent next = org.robolectric.Shadows.shadowOf(home.requireActivity()).getNextStartedActivity();
            assertEquals(screen[i].getName(), next.getComponent().getClassName());
            com.obdaza.data.local.entity.Media movie = next.getParcelableExtra("movie");
            assertTrue(movie.getId() != null);
            if (title[i] != null) assertEquals(title[i], movie.getName());
        }
    }

    /** A subscriber's drawer button asks to cancel the plan; the confirm ends it on the server and the app starts again at the splash. */
    @Test
    public void theDrawersCancelConfirmEndsThePlanAndRestartsAtTheSplash() throws Exception {
        AppState.signInNewUser(server, "Cancel Tester", "home-cancel@example.org");
        server.purchasePlan("home-cancel@example.org", "plan_monthly");
        HomeFragment2 home = openHome();
        home.binding2.subscribeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals(com.obdaza.ui.splash.SplashActivity.class.getName(), AppState.nextScreen(home.requireActivity()).getComponent().getClassName());
        assertEquals(0, server.user("home-cancel@example.org").get("premium").getAsInt());
    }

    /** The player left movie 101 at 7 s: its continue-watching cell offers the servers and the player starts the picked one there. */
    @Test
    public void aContinueWatchingCellPlaysItsEntryAtTheSavedPosition() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        AppState.storeLicensed();
        AppState.storeSettings(server, "resume_offline", 1);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-39");
        String stream = server.hostsUrl() + "videos/m101.mp4";
        com.obdaza.ui.seriedetails.DetailsFixture.leavePlayerAt(new Intent(app, EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", playback.PlaybackRequest.create("101", null, "9101", "0", "Rivers of Steel", stream, null, null, null, null,
                        null, null, null, "Action", null, "101", 0, 0, null, "0", 0, 0, "Server 1", null, 7.5f, "720p", "en", 0)), 7000);
        HomeFragment2 home = openHome();
        AppState.storeSettings(server, "resume_offline", 1, "server_dialog_selection", 1);
        android.view.ViewGroup row = home.homeBinding.continueWatchingRecycler;
        for (int i = 0; i < 30 && row.getChildCount() == 0; i++) AppState.idle(1);
        clickable(row.getChildAt(0)).performClick();
        AppState.idle(10);
        android.widget.ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Server 1", servers.getAdapter().getItem(0).toString());
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        Intent played = AppState.nextScreen(home.requireActivity());
        assertEquals(stream, ((playback.PlaybackRequest) played.getParcelableExtra("easyplex_media_key")).url);
        assertEquals(7000L, com.obdaza.ui.seriedetails.DetailsFixture.seekOnStart(played));
    }

    /** Two titles in the history: continue watching lists the one watched last first, also when the home's view is built again. */
    @Test
    public void continueWatchingListsTheLastWatchedFirst() throws Exception {
        AppState.storeSettings(server);
        HomeFragment2 home = openHome();
        Thread insert = new Thread(() -> {
            for (String id : new String[] {"101", "102"}) home.moviesViewModel.repository.insertHistory(new com.obdaza.data.local.entity.History(id, id, null, "Title " + id, "", ""));
        });
        insert.start();
        insert.join();
        AppState.idle(5);
        assertEquals("Title 102", home.contentController.items.get(0).getTitle());
        home.getParentFragmentManager().beginTransaction().detach(home).commitNow();
        home.getParentFragmentManager().beginTransaction().attach(home).commitNow();
        AppState.idle(5);
        assertEquals("Title 102", home.contentController.items.get(0).getTitle());
    }

    /** A movie and a series with the same id in the history: giving the movie to a user, or taking it back, leaves the series' row alone. */
    @Test
    public void aHistoryRowChangesOwnerWithoutTheSeriesOfTheSameId() throws Exception {
        dao.FavoriteStatusChecker history = openHome().moviesViewModel.repository.favoriteStatusChecker;
        boolean[] seriesStays = new boolean[2];
        Thread run = new Thread(() -> {
            for (String type : new String[] {"0", "1"}) {
                com.obdaza.data.local.entity.History watched = new com.obdaza.data.local.entity.History("401", "401", null, "Title 401", "", "");
                watched.type = type;
                history.insert(watched);
            }
            history.addFavorite(7, "401", "0");
            seriesStays[0] = history.existsForMainAccount(401, "1", 0) && history.existsForMainAccount(401, "0", 7);
            history.removeFavorite(7, "401", "0");
            seriesStays[1] = history.existsForMainAccount(401, "1", 0) && !history.existsForMainAccount(401, "0", 7);
        });
        run.start();
        run.join();
        assertTrue(seriesStays[0]);
        assertTrue(seriesStays[1]);
    }

    /** The featured movie's page: play offers its servers and opens the player on the picked stream, My List adds and removes it with a toast, download offers its mirrors. */
    @Test
    public void theFeaturedPagePlaysTogglesMyListAndOffersItsMirrors() throws Exception {
        HomeFragment2 home = openHome();
        AppState.storeSettings(server, "server_dialog_selection", 1);
        View page = home.homeBinding.castList.getChildAt(0);
        page.findViewById(R.id.PlayButtonIconLinear).performClick();
        AppState.idle(3);
        android.widget.ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        Intent player = AppState.nextScreen(home.requireActivity());
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server.hostsUrl() + "videos/m101.mp4", ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url);
        assertEquals("Rivers of Steel", ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).title);
        String[] toasts = {"Added To Watchlist", "Removed From Watchlist"};
        int[] labels = {R.string.added_mylist, R.string.add_to_my_list_player};
        for (int i = 0; i < 2; i++) {
            page.findViewById(R.id.linearAddFavorite).performClick();
            AppState.idle(3);
            assertEquals(toasts[i], org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(home.getString(labels[i]), ((android.widget.TextView) page.findViewById(R.id.addToFavoriteText)).getText().toString());
        }
        page.findViewById(R.id.downloadMovie).performClick();
        AppState.idle(5);
        android.widget.ListView mirrors = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Server 1", mirrors.getAdapter().getItem(0).toString());
        mirrors.performItemClick(mirrors.getAdapter().getView(0, null, mirrors), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        org.robolectric.shadows.ShadowDownloadManager downloads = org.robolectric.Shadows.shadowOf(home.requireContext().getSystemService(android.app.DownloadManager.class));
        assertEquals(server.hostsUrl() + "downloads/m101.mp4", org.robolectric.Shadows.shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString());
    }

    /** A latest episode's cell plays it in place (the episode screen offers no server choice): its servers are offered and the picked one (a host page resolved) opens the player. */
    @Test
    public void aLatestEpisodeCellOffersItsServersAndPlaysThePickedOne() throws Exception {
        HomeFragment2 home = openHome();
        AppState.storeSettings(server, "server_dialog_selection", 1);
        clickable(home.homeBinding.itemRow18.getChildAt(0)).performClick();
        AppState.idle(10);
        android.widget.ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(home.episodeRowAdapter.episodes.get(0).getVideos().get(0).getServer(), servers.getAdapter().getItem(0).toString());
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        Intent player = AppState.nextScreen(home.requireActivity());
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(home.episodeRowAdapter.episodes.get(0).getLink(), ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).url);
        assertEquals(home.episodeRowAdapter.episodes.get(0).getEpisodeName(), ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).title);
        // The next one's server is a host page: it is resolved (QualityResultListener) and the page's video plays.
        clickable(home.homeBinding.itemRow18.getChildAt(1)).performClick();
        AppState.idle(10);
        servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        assertEquals(server.hostsUrl() + "videos/e30211.mp4", ((playback.PlaybackRequest) AppState.nextScreen(home.requireActivity()).getParcelableExtra("easyplex_media_key")).url);
        // A page of two labelled qualities (the first one's second server): both are offered and the picked one plays.
        clickable(home.homeBinding.itemRow18.getChildAt(0)).performClick();
        AppState.idle(10);
        servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(1, null, servers), 1, 1);
        AppState.idle(10);
        android.widget.ListView qualities = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(java.util.List.of("720p", "480p"), java.util.List.of(qualities.getAdapter().getItem(0).toString(), qualities.getAdapter().getItem(1).toString()));
        qualities.performItemClick(qualities.getAdapter().getView(1, null, qualities), 1, 1);
        assertEquals(server.hostsUrl() + "videos/e30212-480.mp4", ((playback.PlaybackRequest) AppState.nextScreen(home.requireActivity()).getParcelableExtra("easyplex_media_key")).url);
    }

    public static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
