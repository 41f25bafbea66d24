/*
 * Handles a click according to the kind fixed at construction. Kind 2 treats target as
 * HomeFragment2 and asks its host to show a new DiscoverFragment; any other kind throws
 * IllegalStateException.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;

import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.search.DiscoverFragment;

import app.home.HomeFragment2;

/** Click handlers by kind; target is the screen. 2: home's search button shows the search screen. */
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
            case 2: {
                // The host activity must be a BaseActivity, and the fragment's simple class name
                // is passed to showFragment as its tag.
                HomeFragment2 fragment = (HomeFragment2) target;
                ((BaseActivity) fragment.requireActivity()).showFragment(new DiscoverFragment(),
                        DiscoverFragment.class.getSimpleName());
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
