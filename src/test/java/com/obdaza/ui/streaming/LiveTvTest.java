package com.obdaza.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obdaza.R;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.host.Backend;
import com.obdaza.ui.base.BaseActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Live TV: the channel list (StreamingFragment) and a channel's screen (StreamingetailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = Backend.get();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void liveTabShowsCategoriesAndTheFirstCategorysChannels() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        waitFor(() -> false == main.isFinishing() && main.findViewById(R.id.bottomNavigation) != null);
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        navigation.setSelectedItemId(R.id.navigation_live);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(StreamingFragment.class.getSimpleName()) != null);
        StreamingFragment live = (StreamingFragment) main.getSupportFragmentManager().findFragmentByTag(StreamingFragment.class.getSimpleName());
        assertNotNull(live);
        waitFor(() -> live.binding.recyclerView.getAdapter() != null && live.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(live.binding.spinner.getCount() >= 2);
        assertEquals("News", ((Genre) live.binding.spinner.getItemAtPosition(0)).getName());
        RecyclerView channels = live.binding.recyclerView;
        assertEquals(2, channels.getAdapter().getItemCount());
    }
}
