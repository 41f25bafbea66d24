package com.applovin.impl;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.obdaza.data.local.entity.Stream;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel;

/**
 * Actions of the app (the shrinker's merged lambdas): kind picks the action, first and second are
 * what it acts on. 1: the streaming details' watchlist button adds the channel to the local list.
 */
public final class u00 implements PopupMenu.OnMenuItemClickListener, io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public u00(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((StreamingDetailViewModel) first).repository.dao.insert((Stream) second);
                return;
            default:
                throw new IllegalStateException("u00 kind " + kind + " is not a background task");
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        throw new IllegalStateException("u00 kind " + kind + " is not a menu action");
    }
}
