package com.applovin.impl;

import com.obdaza.data.local.entity.Series;
import com.obdaza.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Removes the series from the user's local list (favourites), off the main thread. */
public final class n00 implements Action {
    public final SerieDetailViewModel viewModel;
    public final Series series;

    public n00(SerieDetailViewModel viewModel, Series series) {
        this.viewModel = viewModel;
        this.series = series;
    }

    @Override
    public void run() {
        viewModel.repository.favoritesDao.delete(series);
    }
}
