package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handlers by kind. 3: the loaded subscription is posted to the view model's LiveData (target), which the screen observes.
 * 6 (run): the featured anime of a featured page (target) leaves the local list.
 */
public final class q0_2 implements Consumer<Object>, Action {

    private final Object target;
    private final int kind;

    public q0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 3:
                ((MutableLiveData<Object>) target).postValue(value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                app.episode.actions.FeaturedAdapter.FeaturedHolder holder = (app.episode.actions.FeaturedAdapter.FeaturedHolder) target;
                holder.outer.appComponent.animesDao.delete(holder.outer.anime);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
