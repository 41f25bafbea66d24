package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.LanguageSpinnerListener;

/**
 * Observers of the browse lists, by kind. 4: the anime titles in the first sort order go into the genre screen's grid.
 */
public final class b_2 implements Observer<Object> {

    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4:
                ((LanguageSpinnerListener) target).fragment.getAdapter().submitList((PagedList) value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
