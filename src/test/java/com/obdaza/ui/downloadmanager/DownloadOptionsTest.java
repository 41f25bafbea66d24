package com.obdaza.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** A movie's download button: its download sources (by title and quality), and a source's options (ADM, 1DM, in-app). */
@RunWith(RobolectricTestRunner.class)
public class DownloadOptionsTest {

    /** Opens movie 101's details and its download sources; returns the sources dialog. */
    static Dialog openDownloadSources(MovieDetailsActivity[] out) throws Exception {
        StandInServer server = Backend.get();
        AppState.storeSettings(server);
        AppState.signIn(server, "alice@example.com");
        // Only the id is set on the Media passed to the details screen.
        Media movie = new Media();
        movie.setId("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Up to 50 rounds, stopping once the frame has a click listener. A click before that would
        // do nothing.
        for (int i = 0; i < 50 && !details.binding.playerFrame.hasOnClickListeners(); i++) AppState.idle(1);
        // The one-element array hands the activity back to the caller along with the returned
        // dialog.
        out[0] = details;
        details.binding.playerFrame.performClick();
        AppState.idle(2);
        return ShadowDialog.getLatestDialog();
    }

    static View row(Dialog dialog, int position) {
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        // Exact 1080x1920 specs make the list lay out its rows, so the holder at the given
        // position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Returns the row's container, the view the tests read and click.
        return ((ui.media.DownloadsAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(position)).binding.layoutContainer;
    }

    /**
     * Depth-first search in child order. It returns the first RecyclerView found, or null if there
     * is none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void aSourceOffersTheDownloadOptionsAndAdmGetsTheLink() throws Exception {
        MovieDetailsActivity[] details = new MovieDetailsActivity[1];
        Dialog sources = openDownloadSources(details);
        assertTrue(sources.isShowing());
        assertEquals("Server 1 - 720p", ((android.widget.TextView) row(sources, 0).findViewById(R.id.movietitle)).getText().toString());
        row(sources, 0).performClick();
        AppState.idle(2);
        Dialog options = ShadowDialog.getLatestDialog();
        // The option views are looked up to confirm that the newest dialog is the options dialog.
        assertNotNull(options.findViewById(R.id.withApp));
        options.findViewById(R.id.withAdm).performClick();
        AppState.idle(1);
        Intent adm = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is aimed at ADM's package.
        assertEquals("com.dv.adm", adm.getPackage());
        // The intent's data is the source's link on the server's hosts URL.
        assertEquals(Backend.get().hostsUrl() + "downloads/m101.mp4", String.valueOf(adm.getData()));
    }

    @Test
    public void oneDmNotInstalledOpensItsStorePage() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The device has a store app but no 1DM.
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        // A store activity is registered, with a filter below for VIEW intents using the market
        // scheme.
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        android.content.IntentFilter market = new android.content.IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        market.addCategory(Intent.CATEGORY_DEFAULT);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        // With activity checks on, Robolectric throws when an intent resolves to no activity, so a
        // direct 1DM intent cannot be opened.
        Shadows.shadowOf(app).checkActivities(true);
        Dialog sources = openDownloadSources(new MovieDetailsActivity[1]);
        row(sources, 0).performClick();
        AppState.idle(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.with1DM).performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        // The store page for the 1DM package is what gets opened.
        assertEquals("market://details?id=idm.internet.download.manager", String.valueOf(opened.getData()));
    }
}
