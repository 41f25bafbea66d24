package com.paypal.checkout.paymentbutton;

import android.view.View;

import app.browse.GenresSortFragment;

import com.obdaza.ui.base.BaseActivity;

/**
 * Click handlers by kind: 1 the close button of the main screen's connection-lost dialog closes
 * that dialog; 3 the genre list's second button opens the filter, like its filter button.
 */
public final class c_2 implements View.OnClickListener {

    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((BaseActivity) target).dismissDialog();
                return;
            case 3:
                ((GenresSortFragment) target).binding.filterButton.performClick();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
