package com.applovin.impl;

import com.obdaza.ui.viewmodels.StreamingGenresViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

/**
 * The error side of StreamingGenresViewModel.loadGenres: a failed genres request is logged and
 * genresData keeps its last value.
 */
public final class v00 implements Consumer<Throwable> {
    public final StreamingGenresViewModel viewModel;

    public v00(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "StreamingGenresViewModel: loading the genres failed");
    }
}
