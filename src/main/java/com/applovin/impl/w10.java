package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import com.obdaza.ui.users.ProfilesAdapter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handlers by kind: 4 is the profiles list's select listener, holding the profiles screen (c)
 * that the selection code reads; 5 posts a loaded value to the view model's LiveData (c).
 */
public final class w10 implements Consumer<Object>, ProfilesAdapter.ProfileSelectListener {

    public final Object c;
    public final int kind;

    public w10(Object target, int kind) {
        this.c = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((MutableLiveData<Object>) c).postValue(value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
