package com.obdaza.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;

import app.browse.BrowseFragment;
import app.browse.GenresAnimatedFragment;
import app.browse.GenresFilterFragment;
import app.browse.GenresFragment;
import app.browse.GenresSortFragment;
import app.browse.LanguagesFragment;
import app.browse.NetworksAdapter;
import app.browse.NetworksFragment;
import app.browse.NetworksGenresFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The browse screen: sorted lists, genres, networks, languages. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Shared by the tests so they can read the server's recorded requests or make it fail the next
     * matching one.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Reassigned before every test, so no test relies on a handle kept from an earlier one.
        server = Backend.get();
    }

    /** Lets the loopers run until the condition holds (at most about 30 s of app time). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Sixty rounds at most. When the condition never holds, the loop just ends without
        // failing, so each caller follows with its own assert to report the problem.
        for (int i = 0; i < 60; i++) {
            try {
                // A condition that throws, such as a null adapter or an empty list read with
                // get(0), counts as not ready yet rather than failing the test.
                if (condition.call()) return;
            } catch (RuntimeException notYet) {
                // The screen is not there yet.
            }
            // Advances the app between checks so that queued work and server responses get
            // handled.
            AppState.idle(1);
        }
    }

    /** The main screen's browse tab. */
    private BrowseFragment openBrowse() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Lets the activity's startup work settle before the tab is switched.
        AppState.idle(5);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        // Selecting the browse tab is what puts the browse fragment on screen. The lookup below
        // uses its simple class name as the tag and gives null if it was never added.
        navigation.setSelectedItemId(R.id.navigation_browse);
        AppState.idle(15);
        return (BrowseFragment) main.getSupportFragmentManager().findFragmentByTag(BrowseFragment.class.getSimpleName());
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // The current list is null until a first page arrives, which yields an empty result. If
        // the grid has no adapter yet, the NullPointerException thrown here is caught by waitFor.
        PagedList<?> list = ((PagedListAdapter<?, ?>) grid.getAdapter()).getCurrentList();
        // Items with a null title fall back to their name, so both kinds of entries are listed by
        // one string.
        if (list != null) for (Object m : list) titles.add(((Media) m).getTitle() != null ? ((Media) m).getTitle() : ((Media) m).getName());
        return titles;
    }

    @Test
    public void sortedListsPageThroughTheServersTitles() throws Exception {
        BrowseFragment browse = openBrowse();
        // Three pages normally. The restricted-mode test below expects only one.
        assertEquals(3, browse.pagerAdapter.getItemCount());
        // Position 0 is cast to the sort page. Positions 1 and 2 are cast to the series and anime
        // pages further down.
        GenresSortFragment sort = (GenresSortFragment) browse.pagerAdapter.createFragment(0);
        RecyclerView grid = sort.binding.recyclerView;
        // All movies: 4 titles over two pages of 3.
        waitFor(() -> titles(grid).size() == 4);
        assertEquals(4, titles(grid).size());
        // Four titles at three per page need a second page, and this path shows that the grid
        // really asked the server for it.
        assertTrue(server.requests().contains("/api/genres/movies/all/en?page=2"));
        // By rating: the best-rated movie first.
        sort.binding.sortSpinner.getOnItemSelectedListener().onItemSelected(sort.binding.sortSpinner, null, 2, 2);
        // Waits on the first title changing, because the count stays at four after re-sorting.
        waitFor(() -> titles(grid).get(0).equals("A Quiet Bakery"));
        assertEquals(sort.getString(R.string.by_rating), sort.binding.sortTitle.getText().toString());
        assertEquals("A Quiet Bakery", titles(grid).get(0));
        // The series and anime tabs list theirs.
        GenresFilterFragment series = (GenresFilterFragment) browse.pagerAdapter.createFragment(1);
        waitFor(() -> titles(series.binding.recyclerView).size() == 2);
        assertEquals(Arrays.asList("Harbor Lights", "Office Orbit"), titles(series.binding.recyclerView));
        GenresFragment animes = (GenresFragment) browse.pagerAdapter.createFragment(2);
        waitFor(() -> titles(animes.binding.recyclerView).size() == 2);
        assertEquals(Arrays.asList("Sky Foxes", "Tea Robot"), titles(animes.binding.recyclerView));
    }

    @Test
    public void aGenreNarrowsTheList() throws Exception {
        BrowseFragment browse = openBrowse();
        GenresSortFragment sort = (GenresSortFragment) browse.pagerAdapter.createFragment(0);
        SmartMaterialSpinner spinner = sort.binding.genreSpinner;
        // The spinner's listener may not be attached right after the page is created, and calling
        // it early would throw, so the test waits for it.
        waitFor(() -> spinner.getOnItemSelectedListener() != null);
        // The genre spinner holds the server's genres; pick Drama (id 2).
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        waitFor(() -> titles(sort.binding.recyclerView).size() == 3);
        // The selection title reflects the chosen genre's name, not its position.
        assertEquals("Drama", sort.binding.selectionTitle.getText().toString());
        assertEquals(Arrays.asList("Rivers of Steel", "A Quiet Bakery", "Night Shift Heroes"), titles(sort.binding.recyclerView));
        // The anime tab's genre spinner: Action (id 1).
        GenresFragment animes = (GenresFragment) browse.pagerAdapter.createFragment(2);
        waitFor(() -> animes.binding.genreSpinner.getOnItemSelectedListener() != null);
        // Each page has its own genre spinner, and position 0 on the anime page is expected to be
        // Action.
        animes.binding.genreSpinner.getOnItemSelectedListener().onItemSelected(animes.binding.genreSpinner, null, 0, 0);
        waitFor(() -> titles(animes.binding.recyclerView).size() == 1);
        assertEquals(Arrays.asList("Sky Foxes"), titles(animes.binding.recyclerView));
    }

    /** The dialog's own title (its grid's items have views with the same id). */
    private static String dialogTitle(Dialog dialog) {
        // The search starts from the grid's parent and checks only its direct children. A
        // findViewById on the whole dialog could return an item's view sharing the id. Gives null
        // if no direct child matches.
        ViewGroup content = (ViewGroup) dialog.findViewById(R.id.rv_movies_genres).getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.movietitle) return ((TextView) content.getChildAt(i)).getText().toString();
        }
        return null;
    }

    /**
     * Builds a fresh main activity, lets it settle, then shows the given fragment tagged with its
     * simple class name. It hands back the same instance so tests can read its binding.
     */
    private <F extends Fragment> F show(F fragment) throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(5);
        main.showFragment(fragment, fragment.getClass().getSimpleName());
        AppState.idle(10);
        return fragment;
    }

    @Test
    public void aNetworksTitlesOpenFromTheNetworksList() throws Exception {
        NetworksFragment networks = show(new NetworksFragment());
        RecyclerView grid = networks.binding.recyclerView;
        // The server lists two networks.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tap "Northwind TV" (id 1; the ripple hands the click to its child): a dialog lists that network's titles.
        NetworksAdapter adapter = (NetworksAdapter) grid.getAdapter();
        // The holder is created and bound by hand for position 0, so the click below goes through
        // the listener bound for that item without laying the grid out.
        NetworksAdapter.NetworkViewHolder holder = (NetworksAdapter.NetworkViewHolder) adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, 0);
        holder.binding.rippleLayout.getChildAt(0).performClick();
        // Robolectric's latest dialog is the one the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> titles(dialog.findViewById(R.id.rv_movies_genres)).size() == 4);
        assertTrue(dialog.isShowing());
        assertEquals("Northwind TV", dialogTitle(dialog));
        List<String> titles = titles(dialog.findViewById(R.id.rv_movies_genres));
        // Sorted because this test checks which titles appear, not their order.
        Collections.sort(titles);
        assertEquals(Arrays.asList("A Quiet Bakery", "Harbor Lights", "Night Shift Heroes", "Sky Foxes"), titles);
    }

    @Test
    public void aLanguagesTitlesOpenFromTheLanguagesList() throws Exception {
        LanguagesFragment languages = show(new LanguagesFragment());
        RecyclerView grid = languages.binding.recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
        // View type 0 is used for the holder, and binding it at position 1 is expected to show
        // French.
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        ((RecyclerView.Adapter) grid.getAdapter()).bindViewHolder(holder, 1);
        assertEquals("French", ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        // Tap French: a dialog lists the French titles.
        holder.itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> titles(dialog.findViewById(R.id.rv_movies_genres)).size() == 3);
        assertTrue(dialog.isShowing());
        assertEquals("French", dialogTitle(dialog));
        // Compared unsorted, so this also checks the order the dialog shows.
        assertEquals(Arrays.asList("A Quiet Bakery", "Sky Foxes", "Le Journal"), titles(dialog.findViewById(R.id.rv_movies_genres)));
    }

    @Test
    public void aFailedFirstPageLeavesTheLanguagesListEmpty() throws Exception {
        // The server fails the first page of the English titles: the dialog opens with no titles.
        server.failNext("/api/languages/media/names/English/");
        LanguagesFragment languages = show(new LanguagesFragment());
        RecyclerView grid = languages.binding.recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        ((RecyclerView.Adapter) grid.getAdapter()).bindViewHolder(holder, 0);
        holder.itemView.performClick();
        // An empty result gives no count to wait on, so the test waits for the request to appear
        // instead.
        waitFor(() -> server.requests().stream().anyMatch(p -> p.startsWith("/api/languages/media/names/English/")));
        // Extra rounds let the failed response be handled before the empty grid is checked.
        AppState.idle(5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("English", dialogTitle(dialog));
        // An empty list is also what titles returns when the adapter has no current list.
        assertEquals(Arrays.asList(), titles(dialog.findViewById(R.id.rv_movies_genres)));
    }

    @Test
    public void restrictedModeShowsOnlyTheAnimatedGenresPage() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppState.idle(5);
        // The server's settings, as stored, with restricted mode on.
        AppState.storeSettings(server, "restricted_mode", 1);
        // Shown directly instead of through the bottom tab, so this fragment is the one created
        // after the setting changed.
        BrowseFragment browse = new BrowseFragment();
        main.showFragment(browse, BrowseFragment.class.getSimpleName());
        AppState.idle(10);
        assertEquals(1, browse.pagerAdapter.getItemCount());
        GenresAnimatedFragment animated = (GenresAnimatedFragment) browse.pagerAdapter.createFragment(0);
        waitFor(() -> titles(animated.binding.recyclerView).size() == 4);
        assertEquals(4, titles(animated.binding.recyclerView).size());
    }

    @Test
    public void theNetworkSpinnerNarrowsToTheNetworksTitles() throws Exception {
        NetworksGenresFragment networks = show(new NetworksGenresFragment());
        SmartMaterialSpinner spinner = networks.binding.genresSpinner;
        waitFor(() -> spinner.getOnItemSelectedListener() != null);
        // Pick "Harbor Pictures" (id 2).
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        waitFor(() -> titles(networks.binding.recyclerView).size() == 4);
        assertEquals("Harbor Pictures", networks.binding.selectionTitle.getText().toString());
        List<String> titles = titles(networks.binding.recyclerView);
        // Sorted because only the set of the network's titles is checked.
        Collections.sort(titles);
        assertEquals(Arrays.asList("Office Orbit", "Rivers of Steel", "Rivers of Steel II", "Tea Robot"), titles);
    }
}
