/*
 * Colours the refresh spinner from the theme when the layout is built. The one-argument
 * constructor goes through the two-argument one, so both paths do this.
 */
package com.obdaza.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A SwipeRefreshLayout whose spinner takes the theme's accent colour. */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ThemedSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ThemedSwipeRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        // resolveAttribute returns false when the theme lacks colorAccent, and the spinner keeps
        // its default colours. With true, references are followed, so value.data holds the colour
        // itself.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            setColorSchemeColors(value.data);
        }
    }
}
