/*
 * Runs the WithAdsUnlock download gate once for each rewarded network name, rewriting the settings
 * and reopening the details screen every round. Each round clicks download, then the offer's
 * watch-ads button, and expects a new dialog that lists the one download link.
 */
package com.obdaza.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.host.AppState;
import com.obdaza.host.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The download gate "WithAdsUnlock": a free user watches the rewarded network's ad, which unlocks the downloads. */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {
    @Test
    public void eachRewardedNetworksAdUnlocksTheDownloads() throws Exception {
        StandInServer server = Backend.get();
        // The names are used exactly as the settings store them, case included; every assertion
        // message carries the network name, so a failure says which round broke.
        for (String network : new String[] {"Appodeal", "UnityAds", "Ironsource", "Vungle", "applovin", "Admob", "Facebook", "wortise"}) {
            AppState.storeSettings(server, "download_enabled", 1, "download_policy", "WithAdsUnlock",
                    "separate_download_links", 1, "rewarded_network", network);
            MovieDetailsActivity activity = MovieDetailsTest.open("101");
            activity.binding.playerFrame.performClick();
            AppState.idle(2);
            Dialog offer = ShadowDialog.getLatestDialog();
            offer.findViewById(R.id.view_watch_ads_to_play).performClick();
            AppState.idle(4);
            Dialog downloads = ShadowDialog.getLatestDialog();
            // The downloads dialog must be a different dialog from the offer and must still be
            // showing.
            assertTrue(network, downloads != offer && downloads.isShowing());
            RecyclerView links = (RecyclerView) ((ViewGroup) downloads.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(network, 1, links.getAdapter().getItemCount());
        }
    }
}
