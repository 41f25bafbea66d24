package com.amazon.aps.ads;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** The movie details screen's "add to my list": puts the movie into the local list (run on io). */
public final class c_2 implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public c_2(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.repository.favoriteDao.insert(media);
    }
}
