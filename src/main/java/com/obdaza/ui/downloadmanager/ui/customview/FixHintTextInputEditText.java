/*
 * Reports a hint for the field even when its own hint is null. getHint falls back to the hint of
 * the nearest TextInputLayout, found by walking up the parent chain.
 */
package com.obdaza.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A TextInputEditText whose hint is still shown when the field sits outside a TextInputLayout
 * (the plain EditText hint is used then).
 */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHintTextInputEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        CharSequence hint = super.getHint();
        // A non-null own hint always wins. Only null falls back, so an empty hint is returned as
        // it is.
        return hint != null ? hint : getTextInputLayoutHint();
    }

    private CharSequence getTextInputLayoutHint() {
        android.view.ViewParent parent = getParent();
        // Each pass moves one ancestor up. The loop stops at the first TextInputLayout or at the
        // top of the hierarchy; there it returns null, so a field with neither its own hint nor
        // such an ancestor has no hint.
        while (parent != null) {
            if (parent instanceof com.google.android.material.textfield.TextInputLayout) {
                return ((com.google.android.material.textfield.TextInputLayout) parent).getHint();
            }
            parent = parent.getParent();
        }
        return null;
    }
}
