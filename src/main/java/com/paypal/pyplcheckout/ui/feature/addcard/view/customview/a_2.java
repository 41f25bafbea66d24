package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.browse.AnimeGenreSelectedListener;

/**
 * Observers of the browse lists, by kind. 3: the anime titles of the chosen genre go into the genre screen's grid.
 */
public final class a_2 implements Observer<Object> {

    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3:
                ((AnimeGenreSelectedListener) target).fragment.getAdapter().submitList((PagedList) value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
