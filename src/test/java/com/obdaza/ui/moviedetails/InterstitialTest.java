/*
 * Checks that opening the movie details screen shows an interstitial from whichever network the
 * stored settings name. It reads the placement ids that each ad class records in its shown list.
 */
package com.obdaza.ui.moviedetails;

import static org.junit.Assert.assertEquals;

import com.obdaza.host.AppState;
import com.obdaza.host.Backend;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The details screen's interstitial of the settings' network, shown on every frequency-th opening. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Test
    public void unityInterstitialShowsOnceInTwoOpeningsWithFrequencyTwo() throws Exception {
        StandInServer server = Backend.get();
        AppState.storeSettings(server, "ad_network", "UnityAds", "unity_show_frequency", 2,
                "unity_interstitial_placement_id", "details-interstitial");
        // Only the growth of the shared shown list is checked, since earlier tests may have added
        // to it already; with frequency 2, two openings yield exactly one interstitial.
        int before = UnityAds.shown.size();
        MovieDetailsTest.open("101");
        MovieDetailsTest.open("101");
        assertEquals(1, UnityAds.shown.size() - before);
        assertEquals("details-interstitial", UnityAds.shown.get(UnityAds.shown.size() - 1));
    }

    @Test
    public void vungleInterstitialShowsWhenTheDetailsOpen() throws Exception {
        AppState.storeSettings(Backend.get(), "ad_network", "Vungle", "vungle_placement_id", "details-vungle");
        // The sublist taken from the baseline onward must hold this opening's Vungle placement id
        // and nothing else.
        int before = com.vungle.warren.Vungle.shown.size();
        MovieDetailsTest.open("101");
        assertEquals(java.util.List.of("details-vungle"), com.vungle.warren.Vungle.shown.subList(before, com.vungle.warren.Vungle.shown.size()));
    }
}
