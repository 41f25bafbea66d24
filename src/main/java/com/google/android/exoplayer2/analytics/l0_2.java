package com.google.android.exoplayer2.analytics;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/** The downloads list's error handler when the download to delete can't be read: logged. */
public final class l0_2 implements Consumer<Throwable> {
    private final Object repository;
    private final UUID id;

    public l0_2(Object repository, UUID id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Getting info %s error", id);
    }
}
