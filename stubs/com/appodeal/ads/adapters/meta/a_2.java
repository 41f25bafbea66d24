// Stand-in for Appodeal's Meta Audience Network adapter (shrunk name a_2): b() is the adapter's
// callback when Audience Network finishes initialising; it keeps the result for the adapter.
package com.appodeal.ads.adapters.meta;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public final class a_2 {
    /** The result of the last Audience Network initialisation, null before it finished. */
    public AudienceNetworkAds.InitResult initResult;

    public static void b(a_2 adapter, Context context, AudienceNetworkAds.InitResult result) {
        adapter.initResult = result;
    }
}
