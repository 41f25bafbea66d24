/*
 * Exercises the search and discover screen reached from the home screen's search button, against
 * the server from Backend.get(). openSearch opens the home, taps search and finds the
 * DiscoverFragment by its class-name tag. type sets the query and idles so the screen's delayed
 * search runs. Tests then check the paths the server logged, the result adapter's count and the
 * texts shown in the lists. They also check the spinner and clear button, stored suggestions, and
 * the genres grid that a stored setting turns on.
 */
package com.obdaza.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.HomeFragment2;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import standin.StandInServer;

/** Search and discover, opened from the home screen's search button. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    /**
     * Package-level so other tests can reuse it. Looking the fragment up by its simple class name
     * works only while the screen is added under that tag.
     */
    static DiscoverFragment openSearch() throws Exception {
        HomeFragment2 home = app.home.HomeRowsTest.openHome();
        home.homeBinding.searchButton.performClick();
        AppState.idle(12);
        return (DiscoverFragment) home.requireActivity().getSupportFragmentManager().findFragmentByTag(DiscoverFragment.class.getSimpleName());
    }

    /** Types a query and waits past the debounce for the results. */
    static void type(DiscoverFragment search, String query) throws InterruptedException {
        search.binding.searchInput.setText(query);
        AppState.idle(12);
    }

    @Test
    public void aTypedQueryListsTheServersMatchesAndAResultOpensItsDetails() throws Exception {
        DiscoverFragment search = openSearch();
        type(search, "Rivers");
        // A query reaches the server as /api/search/ followed by the query and the api code, so
        // the logged path shows the typed text was sent as is.
        assertTrue(server.requests().contains("/api/search/Rivers/standin-code-2024"));
        assertEquals(2, search.getSearchAdapter().getItemCount());
        assertTrue(app.home.HomeRowsTest.texts(search.binding.resultsRecycler).contains("Rivers of Steel"));
        // HomeRowsTest.clickable finds the clickable view in the first result row. The intent it
        // starts carries the picked Media under the movie extra.
        app.home.HomeRowsTest.clickable(search.binding.resultsRecycler.getChildAt(0)).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(search.requireActivity()).getNextStartedActivity();
        assertEquals(com.obdaza.ui.moviedetails.MovieDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Rivers of Steel", ((com.obdaza.data.local.entity.Media) next.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aFailedSearchHidesTheSpinnerAndTheNextQueryIsStillSearched() throws Exception {
        DiscoverFragment search = openSearch();
        // Makes the server fail the next search request, which here is the one for Harbor.
        server.failNext("/api/search/");
        type(search, "Harbor");
        // After the failed request the progress bar must be gone, not left spinning.
        assertEquals(View.GONE, search.binding.progressBar.getVisibility());
        // A failure must not stop later searches: Rivers is still sent and its two matches are
        // listed.
        type(search, "Rivers");
        assertTrue(server.requests().contains("/api/search/Rivers/standin-code-2024"));
        assertEquals(2, search.getSearchAdapter().getItemCount());
        assertEquals(View.GONE, search.binding.progressBar.getVisibility());
    }

    @Test
    public void searchedQueriesAreKeptAndOfferedAsSuggestions() throws Exception {
        DiscoverFragment search = openSearch();
        type(search, "Harbor");
        type(search, "Robot");
        // A new DiscoverFragment on a newly opened home must still offer the earlier queries, so
        // they outlive the first fragment.
        DiscoverFragment again = openSearch();
        // Suggestions come newest first, so Robot, typed last, precedes Harbor. subList(0, 2)
        // compares only the first two entries.
        assertEquals(java.util.Arrays.asList("Robot", "Harbor"), again.suggestionAdapter.getItems().subList(0, 2));
        assertEquals(View.VISIBLE, again.binding.suggestionsLayout.getVisibility());
        assertTrue(app.home.HomeRowsTest.texts(again.binding.suggestionsRecycler).contains("Robot"));
    }

    @Test
    public void aQueryWithoutMatchesAndAnEmptyQueryKeepTheCodesState() throws Exception {
        DiscoverFragment search = openSearch();
        type(search, "zzqx");
        assertTrue(server.requests().contains("/api/search/zzqx/standin-code-2024"));
        assertEquals(0, search.getSearchAdapter().getItemCount());
        // An emptied query sends nothing; the clear button and the suggestions are hidden.
        int sent = server.requests().size();
        type(search, "");
        assertTrue(server.requests().subList(sent, server.requests().size()).stream().noneMatch(path -> path.startsWith("/api/search/")));
        assertEquals(View.GONE, search.binding.clearButton.getVisibility());
        assertEquals(View.GONE, search.binding.suggestionsLayout.getVisibility());
    }

    @Test
    public void inGenresModeAGenreTileListsThatGenresTitles() throws Exception {
        app.home.HomeFragment2 home = app.home.HomeRowsTest.openHome();
        // The settings the app stored now say genres mode 1 (the grid of genres instead of results).
        AppState.storeSettings(server, "genres_mode", 1);
        // The setting is stored after the home is open and before this click creates the search
        // screen.
        home.homeBinding.searchButton.performClick();
        AppState.idle(12);
        DiscoverFragment search = (DiscoverFragment) home.requireActivity().getSupportFragmentManager().findFragmentByTag(DiscoverFragment.class.getSimpleName());
        assertEquals(View.VISIBLE, search.binding.stylesRecycler.getVisibility());
        // getChildAt(0) is the first tile shown and must read Action. Clicking it opens a dialog
        // listing that genre's titles.
        assertTrue(app.home.HomeRowsTest.texts(search.binding.stylesRecycler.getChildAt(0)).contains("Action"));
        app.home.HomeRowsTest.clickable(search.binding.stylesRecycler.getChildAt(0)).performClick();
        AppState.idle(12);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView titles = dialog.findViewById(com.obdaza.R.id.rv_movies_genres);
        // measure(0, 0) passes an UNSPECIFIED spec. Laying the list out at 480 by 800 makes it
        // bind its rows so their texts can be read.
        titles.measure(0, 0);
        titles.layout(0, 0, 480, 800);
        // The genre's titles were requested from the server, starting at page 1.
        assertTrue(server.requests().contains("/api/genres/media/show/1/en?page=1"));
        assertTrue(app.home.HomeRowsTest.texts(titles).containsAll(java.util.Arrays.asList("Rivers of Steel", "Rivers of Steel II", "Night Shift Heroes")));
    }
}
