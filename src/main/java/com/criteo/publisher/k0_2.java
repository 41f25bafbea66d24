package com.criteo.publisher;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.obdaza.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * Lambda group by kind. 10: a downloads list entry as the list item it is shown as (a stored
 * download's info becomes a DownloadItem; an item stays as it is).
 */
public final class k0_2 implements Function {
    public final int kind;

    public k0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (value instanceof DownloadInfo) {
            return new DownloadItem((DownloadInfo) value);
        }
        return value;
    }
}
