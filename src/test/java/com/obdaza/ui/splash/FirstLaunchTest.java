/*
 * Drives the first-launch configuration activity under Robolectric against the backend from
 * Backend.get(), checking two outcomes of its screen. One test lays out the language list, taps
 * the row at adapter position 4, then reads the stored language code and the activity's resulting
 * locale. The other checks that the visible Next view is laid out with a size and that clicking it
 * starts the login screen. Each test builds its own activity with setup(), while the application's
 * Preferences file and the backend are the same for both.
 */
package com.obdaza.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.ui.login.LoginActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.obdaza.host.Backend;

/** The first-launch configuration: a language is chosen, then the next screen opens. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    /**
     * Runs before each test so the backend exists before any activity under test sends requests;
     * the returned value is not kept here.
     */
    @Before
    public void startServer() throws Exception {
        Backend.get();
    }

    @Test
    public void tappingALanguageRowStoresItsCodeAndSwitchesTheLocale() throws Exception {
        ConfiigurationFirstLaunch launch = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
        RecyclerView list = launch.findViewById(R.id.recyclerList);
        // Robolectric does not lay these views out by itself, so measure and layout give the
        // RecyclerView a 480 by 800 box in which it can bind rows; without them
        // findViewHolderForAdapterPosition has no view holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Position 4 is the fifth row; the next assertion pins which language it holds, so a
        // reordered list fails there rather than at the stored code.
        View row = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Espa\u00f1ol Latino", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        // The click's effects are posted to the main looper; idling it for 500 ms lets posted and
        // delayed work run before the preferences and configuration are read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Context app = RuntimeEnvironment.getApplication();
        // The stored code is in Android's resource-qualifier form, with an r before the region,
        // while the locale check below expects a Locale built from the separate language and
        // region parts.
        assertEquals("es-rMX", app.getSharedPreferences("Preferences", 0).getString("selectedLanguage", null));
        assertEquals(new Locale("es", "MX"), launch.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void theVisibleNextOpensLogin() throws Exception {
        ConfiigurationFirstLaunch launch = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
        // Idles the main looper so a layout pass gives the Next view a width and height, which the
        // next assertion requires to be above zero.
        ShadowLooper.idleMainLooper();
        LinearLayout next = launch.findViewById(R.id.emptyLayout);
        assertTrue(next.isShown() && next.getWidth() > 0 && next.getHeight() > 0);
        assertEquals("Next", ((TextView) next.getChildAt(0)).getText().toString());

        next.performClick();
        // getNextStartedActivity removes and returns the next intent the activity started, so a
        // null here means the click started nothing.
        Intent login = Shadows.shadowOf(launch).getNextStartedActivity();
        assertNotNull(login);
        // The stand-in's settings have skip_login 0: the code sends the user to sign in.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
