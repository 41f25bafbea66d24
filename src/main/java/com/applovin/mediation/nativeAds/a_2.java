package com.applovin.mediation.nativeAds;

import android.view.View;

import app.browse.GenresFilterFragment;

/**
 * Click lambdas of the browse tabs; {@code kind} picks the target. 3: the series tab's end button
 * opens its filter (the filter button's own click).
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((GenresFilterFragment) target).binding.filterButton.performClick();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
