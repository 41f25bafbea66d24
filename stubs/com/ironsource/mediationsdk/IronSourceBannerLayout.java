// Stand-in for IronSource (LevelPlay): the banner view IronSource.createBanner makes; once loaded
// a plain view of the banner's height shows in it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    void showLoaded() {
        removeAllViews();
        addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, (int) (size.getHeight() * getResources().getDisplayMetrics().density)));
    }
}
