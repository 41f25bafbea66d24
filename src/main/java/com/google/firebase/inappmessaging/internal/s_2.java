package com.google.firebase.inappmessaging.internal;

import com.obdaza.data.local.entity.Series;
import com.obdaza.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Adds the series to the user's local list (favourites), off the main thread. */
public final class s_2 implements Action {
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public s_2(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        viewModel.repository.favoritesDao.insert(series);
    }
}
