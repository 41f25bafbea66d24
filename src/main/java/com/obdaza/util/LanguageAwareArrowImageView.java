/*
 * Image view that, when constructed, rotates an expand-arrow background according to layout
 * direction, sets an end-side margin and padding in dp, and tints the arrow with the app's main
 * color.
 */
package com.obdaza.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.obdaza.R;

public class LanguageAwareArrowImageView extends AppCompatImageView {

    public LanguageAwareArrowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int layoutDirection = getResources().getConfiguration().getLayoutDirection();
        // Rotating 90° for RTL and -90° for LTR points the arrow toward opposite sides.
        boolean isRTL = layoutDirection == android.util.LayoutDirection.RTL;

        // Flip the arrow based on RTL/LTR
        setRotation(isRTL ? 90f : -90f);

        // Set margins based on RTL/LTR
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Margins are applied only if layout params already exist while the constructor runs;
        // otherwise this block is skipped.
        if (params != null) {
            if (isRTL) {
                params.setMarginStart(dpToPx(10));
                params.setMarginEnd(0);
            } else {
                params.setMarginStart(0);
                params.setMarginEnd(dpToPx(10));
            }
            setLayoutParams(params);
        }

        setBackgroundResource(R.drawable.ic_expand_arrow);
        setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.main_color)));
        setMinimumWidth(0);
        setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
    }

    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * density);
    }
}
