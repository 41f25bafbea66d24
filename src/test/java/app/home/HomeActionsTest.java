package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import standin.StandInServer;

/** The home's actions: choose by genre, email verification, see-all and web links, the notifications the service stores. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    @Test
    public void aGenreRowsSeeAllListsTheGenresTitles() throws Exception {
        HomeFragment2 home = HomeRowsTest.openHome();
        View header = home.homeBinding.itemRow01.getChildAt(0);
        assertEquals("Action", ((TextView) header.findViewById(R.id.row_title)).getText().toString());
        header.findViewById(R.id.contentall).performClick();
        AppState.idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The stand-in's four Action titles, over two pages of three.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(HomeRowsTest.texts(list).contains("Rivers of Steel"));
        assertTrue(server.requests().stream().anyMatch(path -> path.startsWith("/api/genres/media/names/Action/")));
    }

    @Test
    public void anUnverifiedEmailIsPromptedAndResendSendsTheMail() throws Exception {
        // A new user of the stand-in (its email not verified yet).
        AppState.signInNewUser(server, "New Viewer", "verify-me@example.com");
        // The home stores the server's settings (verification required); the next start reads them.
        HomeRowsTest.openHome();
        HomeRowsTest.openHome();
        AppState.idle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.resendTokenButton));
        dialog.findViewById(R.id.resendTokenButton).performClick();
        AppState.idle(10);
        assertTrue(server.requests().contains("/api/email/resend"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnRestart).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.resendTokenButton).getVisibility());
    }

    /** The home's section buttons list their titles in the full-screen list dialog, a cell opens its details; the pinned link opens the web view. */
    @Test
    public void sectionButtonsListTheirTitlesAndThePinnedLinkOpensTheWebView() throws Exception {
        HomeFragment2 home = HomeRowsTest.openHome();
        app.databinding.MainLayoutBinding b = home.homeBinding;
        Object[][] lists = {{b.moviesButton, "Latest movies", "Rivers of Steel II", "Night Shift Heroes"},
                {b.latestButton, "Popular series", "Harbor Lights", "Office Orbit"}, {b.seriesButton, "Latest series", "Office Orbit", "Harbor Lights"},
                {b.animesButton, "Latest animes", "Tea Robot", "Sky Foxes"}, {b.topButton, "Most popular", "A Quiet Bakery", "Rivers of Steel"},
                {b.trendingButton, "Most popular", "Harbor Lights", "Sky Foxes"}, {b.recentButton, "Latest added", "Rivers of Steel II", "A Quiet Bakery"},
                {b.kidsButton, "Kids", "Sky Foxes", "Tea Robot"}, {b.recommendedButton, "Pinned", "Rivers of Steel", "Harbor Lights"},
                {b.streamingButton, "Streaming home", "City News 24", "Stadium One"}, {b.networksButton, "Networks", "Northwind TV", "Harbor Pictures"}};
        RecyclerView movies = null;
        for (Object[] row : lists) {
            ((View) row[0]).performClick();
            AppState.idle(10);
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
            list.measure(0, 0);
            list.layout(0, 0, 480, 3000);
            java.util.List<String> shown = HomeRowsTest.texts((View) list.getParent());
            assertTrue(row[1] + ": " + shown, shown.containsAll(java.util.Arrays.asList(row[1], row[2], row[3])));
            if (movies == null) movies = list;
        }
        movies.getChildAt(0).performClick();
        android.content.Intent details = org.robolectric.Shadows.shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(com.obdaza.ui.moviedetails.MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        home.homeBinding.pinnedButton.performClick();
        android.content.Intent web = org.robolectric.Shadows.shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(com.obdaza.ui.home.WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url().replace("api/", ""), web.getStringExtra("url"));
    }

    /** Two broadcast notifications: the handler service stores each, both show in the home's list; a repeated one starts no service. */
    @Test
    public void broadcastNotificationsAreStoredOnceAndAllShowInTheHome() throws Exception {
        // The first start stores the server's settings (notifications on); the second home registers the receiver.
        HomeRowsTest.openHome();
        HomeFragment2 home = HomeRowsTest.openHome();
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        String[] ids = {"404", "405", "404"};
        for (int i = 0; i < ids.length; i++) {
            // Straight to this home's receiver: the broadcast manager is static and keeps earlier tests' homes.
            home.getNotificationReceiver().onReceive(home.requireContext(), new android.content.Intent("com.obdaza.NOTIFICATION_RECEIVED").putExtra("tmdb", ids[i]).putExtra("title", "Night " + ids[i]).putExtra("type", "1"));
            AppState.idle(10);
            boolean started = false;
            for (android.content.Intent start; (start = org.robolectric.Shadows.shadowOf(app).getNextStartedService()) != null; started = true) {
                org.robolectric.Robolectric.buildService(com.obdaza.ui.notifications.NotificationHandlerService.class, start).create().startCommand(0, 1);
            }
            assertEquals(i < 2, started);
            AppState.idle(10);
        }
        assertEquals(2, home.notificationAdapter.getItemCount());
        assertEquals("Night 405", home.notificationAdapter.items.get(0).title);
        TextView badge = home.homeBinding.notificationBadge.countText;
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
    }
}
