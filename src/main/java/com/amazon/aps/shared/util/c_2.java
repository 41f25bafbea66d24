package com.amazon.aps.shared.util;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts a loaded value to the view model's LiveData (the target), which the screen observes. */
public final class c_2 implements Consumer<Object> {

    private final MutableLiveData<Object> target;

    @SuppressWarnings("unchecked")
    public c_2(MutableLiveData<?> target) {
        this.target = (MutableLiveData<Object>) target;
    }

    @Override
    public void accept(Object value) {
        target.postValue(value);
    }
}
