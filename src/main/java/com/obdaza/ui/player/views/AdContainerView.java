package com.obdaza.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AdViewProvider;

/**
 * The frame over the video where the player's ads show: the ads loader draws its ad UI in it.
 */
public class AdContainerView extends FrameLayout implements AdViewProvider {

    public AdContainerView(Context context) {
        super(context);
    }

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup getAdViewGroup() {
        return this;
    }
}
