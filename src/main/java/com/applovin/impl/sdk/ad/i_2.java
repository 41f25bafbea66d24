package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handlers by kind. 4: a request's result is posted to the view model's LiveData (the
 * target), which the screen observes. 9: the download read back for deletion is deleted through
 * the downloads list's store (the target).
 */
public final class i_2 implements Consumer<Object> {

    private final Object target;
    private final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((MutableLiveData<Object>) target).postValue(value);
                return;
            case 9:
                ((app.download.ui.DownloadStore) target).delete(
                        (com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo) value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
