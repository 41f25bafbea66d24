/*
 * Feeds ACTION_VIEW links to the splash activity under Robolectric and checks which activity it
 * starts. Each path keyword is mapped to an expected screen; for each one a new splash is built,
 * idled in short steps while its started intents are drained, and the parent BaseActivity the task
 * stack starts first is skipped. The target's class and the id inside its "movie" Media extra are
 * then checked. A link with no path must start nothing and leave the splash running.
 */
package com.obdaza.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.host.TaskStackShadow;

/** Links given to the splash open the screen their path names, with the id as the "movie" extra. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaskStackShadow.class)
public class DeepLinkTest {

    @Before
    public void startServer() throws Exception {
        // Called so the server is up before any splash is built; the returned value is not kept.
        Backend.get();
    }

    @Test
    public void eachLinkKindOpensItsScreen() throws Exception {
        // LinkedHashMap keeps insertion order, so routes are checked in the listed order and the
        // first failing key stops the test.
        Map<String, Class<?>> routes = new LinkedHashMap<>();
        routes.put("movies", MovieDetailsActivity.class);
        routes.put("series", SerieDetailsActivity.class);
        routes.put("animes", AnimeDetailsActivity.class);
        routes.put("streaming", StreamingetailsActivity.class);
        routes.put("cupon", SettingsActivity.class);
        routes.put("reward", RewardsActivitySimple.class);
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            // Every link ends in /101 after its keyword, so the id expected in the extra is 101
            // for each route.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://obdaza.app/" + route.getKey() + "/101"));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
            Intent target = null;
            // Polls up to 30 one-unit idles, stopping once a non-parent intent is seen, so a route
            // that never starts anything fails the assertNotNull instead of looping forever.
            for (int i = 0; i < 30 && target == null; i++) {
                AppState.idle(1);
                // The task stack starts the declared parent first, then the link's screen.
                for (Intent next; (next = Shadows.shadowOf(splash).getNextStartedActivity()) != null; ) {
                    // All queued intents are drained on each pass; if several are not
                    // BaseActivity, the last one read is kept.
                    if (!next.getComponent().getClassName().endsWith("BaseActivity")) target = next;
                }
            }
            // The route key is the failure message, naming which link started nothing.
            assertNotNull(route.getKey(), target);
            assertEquals(route.getValue().getName(), target.getComponent().getClassName());
            // The id must be carried through as a Media parcelable under "movie", whichever screen
            // receives it.
            assertEquals("101", ((Media) target.getParcelableExtra("movie")).getId());
        }
    }

    /** A link to the site's root names no screen: the splash stays and opens nothing. */
    @Test
    public void rootLinkOpensNothing() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://obdaza.app/"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Idles 20 so that any delayed routing would have run before checking that nothing was
        // started.
        AppState.idle(20);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
