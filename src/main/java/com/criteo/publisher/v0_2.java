package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handlers by kind: 4 stores the player's watch-history row (watchHistory) in the local database,
 * run on the io scheduler; 5 posts a loaded value to the view model's LiveData (target); 6 hands
 * EasyPlexApp's downloads list to the NotificationHelper (target), which notifies new downloads.
 */
public final class v0_2 implements Action, Consumer<Object> {

    private final Object target;
    private final int kind;

    public v0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.getRepository().historyDao.insert(player.getWatchHistory());
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((MutableLiveData<Object>) target).postValue(value);
                return;
            case 6:
                ((notifications.NotificationHelper) target).onDownloadsChanged((java.util.List<com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo>) value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
