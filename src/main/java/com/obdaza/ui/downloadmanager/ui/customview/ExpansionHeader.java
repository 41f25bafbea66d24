package com.obdaza.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The header row of a collapsible section: keeps the expanded flag and turns its arrow (the last
 * child, when there is one) to point up while expanded.
 */
public class ExpansionHeader extends LinearLayout {
    public boolean expanded;

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        if (getChildCount() > 0) {
            float rotation = expanded ? 180f : 0f;
            if (animate) {
                getChildAt(getChildCount() - 1).animate().rotation(rotation).start();
            } else {
                getChildAt(getChildCount() - 1).setRotation(rotation);
            }
        }
    }
}
