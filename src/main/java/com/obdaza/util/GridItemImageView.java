/*
 * Image view whose measured size is exactly the sizes carried by the incoming specs, whatever
 * their mode or the drawable's size.
 */
package com.obdaza.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class GridItemImageView extends AppCompatImageView {

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. a width spec of AT_MOST 300 px and a height spec of EXACTLY 200 px measure as
        // 300x200.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, View.MeasureSpec.getSize(heightMeasureSpec));
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
