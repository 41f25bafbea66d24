package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.framework.CastStateListener;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handlers by kind: 2 posts the loaded subtitle languages to the settings view model's LiveData
 * (target); 5 is the anime details screen's Cast state listener, where a new Cast state changes
 * nothing on screen (as on the series details screen).
 */
public final class r0_2 implements Consumer<Object>, CastStateListener {

    private final Object target;
    private final int kind;

    public r0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 2:
                ((MutableLiveData<Object>) target).postValue(value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    @Override
    public void onCastStateChanged(int newState) {
    }
}
