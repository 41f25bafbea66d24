package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.CategorySpinnerListener;

/**
 * Observers of the browse lists, by kind. 5: the titles in the third sort order go into the sort screen's grid.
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
            case 5:
                ((CategorySpinnerListener) target).fragment.getAdapter().submitList((PagedList) value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
