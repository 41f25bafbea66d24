package com.applovin.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.browse.BrowseFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handlers by kind: 6 stores the player's resume point (resumeData) in the local database, run
 * on the io scheduler; 7 posts a loaded value to the view model's LiveData (target); 10 names
 * the browse screen's tabs.
 */
public final class wu_2 implements Action, Consumer<Object>, TabLayoutMediator.TabConfigurationStrategy {

    private final Object target;
    private final int kind;

    public wu_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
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
            case 7:
                ((MutableLiveData<Object>) target).postValue(value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    /**
     * The pages follow BrowseFragment's order: movies, series, then anime when it is enabled; in
     * restricted mode the single page is the movies one.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 10: {
                BrowseFragment fragment = (BrowseFragment) target;
                int[] titles = {R.string.movies, R.string.series, R.string.animes};
                tab.setText(fragment.getString(titles[position]));
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
