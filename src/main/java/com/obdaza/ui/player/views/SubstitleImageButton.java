/*
 * An AppCompat image button with only the two standard constructors: the one used in code and the
 * one used by layout inflation with attributes.
 */
package com.obdaza.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The controls' subtitles button. */
public class SubstitleImageButton extends AppCompatImageButton {

    public SubstitleImageButton(Context context) {
        super(context);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
