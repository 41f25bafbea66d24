/*
 * An AppCompat image button with only the two standard constructors: the one used in code and the
 * one used by layout inflation with attributes.
 */
package com.obdaza.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The controls' play/pause button. */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context) {
        super(context);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
