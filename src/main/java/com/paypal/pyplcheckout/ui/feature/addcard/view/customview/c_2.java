package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.LanguageSpinnerListener;

/**
 * Observers of the browse lists, by kind. 1: the anime titles in the fourth sort order go into the genre screen's grid.
 */
public final class c_2 implements Observer<Object> {

    private final Object target;
    private final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                ((LanguageSpinnerListener) target).fragment.getAdapter().submitList((PagedList) value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
