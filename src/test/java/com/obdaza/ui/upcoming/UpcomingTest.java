/*
 * Checks that the upcoming list loads from the backend and that tapping an entry opens its title
 * screen with the right details. The fragment is shown inside the main activity with showFragment,
 * then the test polls up to 60 idle rounds for the list to fill and again for the title screen's
 * text. The row is created and bound by hand at adapter position 1 instead of through layout, so
 * its click listener comes from binding alone.
 */
package com.obdaza.ui.upcoming;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;

import app.upcoming.UpcomingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.StandInServer;

/** Upcoming titles: the list from the server and an upcoming title's screen. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    @Test
    public void upcomingListOpensAnUpcomingTitlesScreen() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Five idle rounds let the main screen's startup requests run before the fragment is
        // added.
        AppState.idle(5);
        UpcomingFragment upcoming = new UpcomingFragment();
        main.showFragment(upcoming, UpcomingFragment.class.getSimpleName());
        AppState.idle(5);
        RecyclerView list = upcoming.binding.upcomingList;
        // The loop stops early once the adapter has any items; the assertion then requires exactly
        // two.
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() == 0; i++) AppState.idle(1);
        assertEquals(2, list.getAdapter().getItemCount());
        // A view holder of type 0 is created by hand and bound to position 1, the second entry,
        // whose title is asserted on the opened screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, 1);
        holder.itemView.performClick();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), opened.getComponent().getClassName());
        UpcomingTitlesActivity title = Robolectric.buildActivity(UpcomingTitlesActivity.class, opened).setup().get();
        // The title screen fills in asynchronously, so its title is polled until the expected text
        // appears or 60 rounds pass.
        for (int i = 0; i < 60 && !title.binding.title.getText().toString().equals("Harbor Lights: The Movie"); i++) AppState.idle(1);
        assertEquals("Harbor Lights: The Movie", title.binding.title.getText().toString());
        assertEquals("The lamp goes to the cinema.", title.binding.overview.getText().toString());
    }
}
