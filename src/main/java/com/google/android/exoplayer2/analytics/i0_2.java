package com.google.android.exoplayer2.analytics;

import com.obdaza.data.local.entity.Animes;

import history.AnimeHistoryAdapter;
import io.reactivex.rxjava3.functions.Action;

/** Removes the anime of a history row from the watch history of the list's user (run on the io scheduler). */
public final class i0_2 implements Action {
    public final AnimeHistoryAdapter.HistoryViewHolder holder;
    public final Animes anime;

    public i0_2(AnimeHistoryAdapter.HistoryViewHolder holder, Animes anime) {
        this.holder = holder;
        this.anime = anime;
    }

    @Override
    public void run() {
        AnimeHistoryAdapter adapter = holder.outer;
        adapter.historyDao.removeFavorite(adapter.userId, anime.getId(), "anime");
    }
}
