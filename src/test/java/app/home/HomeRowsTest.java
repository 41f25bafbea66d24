package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obdaza.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
