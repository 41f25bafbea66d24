package com.obdaza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.monedas.RewardsActivitySimple;

import app.home.HomeFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import standin.StandInServer;

/** The main screen: BaseActivity with its bottom navigation and the home fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Backend keeps one server per sandbox and hands back the same instance, so a test sees a
        // server that earlier tests may already have used.
        server = Backend.get();
    }

    @Test
    public void mainScreenShowsTheBottomNavigationAndHome() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(10);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        assertNotNull(navigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        // Home must be the selected tab right after setup, with no tap on the navigation.
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
        // The fragment is found by its class's simple name as tag, so the activity has to add it
        // under exactly that tag for this lookup to succeed.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
        assertNotNull(shown);
        assertTrue(shown.isAdded());
    }

    @Test
    public void theGiftButtonShowsAndOpensTheRewards() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(10);
        View gift = main.findViewById(R.id.floatingGiftButton);
        // isShown alone can hold for a view that was never laid out; the width check also requires
        // it to have been measured.
        assertTrue(gift.isShown() && gift.getWidth() > 0);
        // Starts queued during setup are dropped here, so the next started activity read below is
        // the one the click caused.
        Shadows.shadowOf(main).clearNextStartedActivities();
        gift.performClick();
        assertEquals(RewardsActivitySimple.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Started without network, the main screen shows the downloads; once the connection is back, the home returns. */
    @Test
    public void homeComesBackWhenTheConnectionReturns() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back later; setting null makes
        // getActiveNetworkInfo report no connection.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(2);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        // Swapping the network in the shadow does not announce anything by itself; the broadcast
        // is what tells the app's receivers that the connection changed.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppState.idle(5);
        assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment2);
    }

    /** The status (licence) check reaches the stand-in, which refuses; the app stores the refusal. */
    @Test
    public void refusedStatusCheckIsStoredAsNotLicensed() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(10);
        // Only the prefix is matched, because the path goes on after /api/status/.
        assertTrue(server.requests().stream().anyMatch(path -> path.startsWith("/api/status/")));
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentByTag(HomeFragment2.class.getSimpleName());
        String key = HomeFragment2.Companion.getStoredKey();
        String stored = null;
        // The key may sit in any of the four preference stores. The loop keeps the value from the
        // last store that holds it, and stored stays null if none does, which fails the check for
        // "0".
        for (android.content.SharedPreferences prefs : new android.content.SharedPreferences[] {
                home.sharedPreferences, home.preferences, home.appPreferences, home.accountPreferences}) {
            if (prefs.contains(key)) stored = prefs.getString(key, null);
        }
        assertEquals("0", stored);
    }
}
