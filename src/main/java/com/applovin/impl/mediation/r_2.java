package com.applovin.impl.mediation;

import com.obdaza.ui.users.ProfilesAdapter;

/**
 * The profiles list's delete listener, by kind (6: the profiles screen): it holds the screen (c),
 * which ProfileDeleteCallback reads to reload the profiles after one was deleted.
 */
public final class r_2 implements ProfilesAdapter.ProfileDeleteListener {

    public final Object c;
    public final int kind;

    public r_2(Object screen, int kind) {
        this.c = screen;
        this.kind = kind;
    }
}
