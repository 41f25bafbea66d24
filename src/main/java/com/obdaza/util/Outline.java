/*
 * Text view that draws its text twice in onDraw, first as a thick stroke and then as a fill, to
 * give it an outline.
 */
package com.obdaza.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdaza.R;

import androidx.core.content.ContextCompat;

public class Outline extends AppCompatTextView {


    public Outline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Captured before the outline pass replaces it, so the fill pass can restore it.
        int textColor = getTextColors().getDefaultColor();
        setTextColor(ContextCompat.getColor(getContext(), R.color.selectable));
        // A 10 px stroke is centred on the glyph edges, so about 5 px of it shows outside the
        // later fill.
        getPaint().setStrokeWidth(10);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        // The fill pass in the original color covers the stroke's inner half, leaving only the
        // ring around each glyph.
        setTextColor(textColor);
        getPaint().setStrokeWidth(0);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
