package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handlers by kind: 3 stores the player's resume point (resumeData, an episode's) in the local
 * database, run on the io scheduler; 5 posts a loaded value to the view model's LiveData
 * (target).
 */
public final class ft_2 implements Action, Consumer<Object> {

    private final Object target;
    private final int kind;

    public ft_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.getRepository().resumeDao.insert(player.getResumeData());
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
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
