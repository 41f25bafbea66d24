// Stand-in for AppLovin MAX: the view of a native ad (a FrameLayout with a title line).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        TextView title = new TextView(context);
        title.setText("Test ad");
        addView(title);
    }
}
