package com.obdaza.ui.viewmodels;

import app.ui.ListenerDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.x0_2;

import backpressure.BackpressureMode;

import com.applovin.impl.jv_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.g_2;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.report.Report;

import reactive.FlowSource;
import reactive.Observable2;

import disposables.DisposableSet;

import app.injection.AppComponent;

import observers.ConsumerPair;

import responses.CommentsResponse;

import prefs.SettingsRepository;

import uithread.UiSchedulers;

import schedulers.RxSchedulers;

/**
 * State for the streaming detail screen. streamingData follows the download database for as long
 * as the view model exists.
 */
public class StreamingDetailViewModel extends ViewModel {
    public final AppComponent repository;
    public final SettingsRepository sessionManager;
    public final DisposableSet disposables = new DisposableSet();

    public final x0_2 streamingData;

    public final p0_2<Media> mediaData;
    public final p0_2<Report> reportData;
    public final p0_2<CommentsResponse> statusData;

    public StreamingDetailViewModel(AppComponent repository, SettingsRepository sessionManager) {
        new p0_2<>();
        new p0_2<>();
        new p0_2<>();
        new p0_2<>();
        new p0_2<>();
        this.mediaData = new p0_2<>();
        this.reportData = new p0_2<>();
        this.statusData = new p0_2<>();
        this.repository = repository;
        this.sessionManager = sessionManager;

        // The database stream is created in the constructor and uses DROP backpressure, so updates
        // that arrive faster than they are consumed are discarded. Work runs on the computation
        // scheduler, and results are delivered on the main thread.
        this.streamingData = l0_2.a(((FlowSource) repository.downloadDatabase.getAll().toFlowSource(BackpressureMode.DROP))
                .subscribeOn(RxSchedulers.COMPUTATION).observeOn(UiSchedulers.main()));
    }

    /**
     * Requests one streaming item in the stored language on IO and publishes it to mediaData.
     */
    public final void loadStreaming(String streamingID) {
        final String language = sessionManager.getSettings().language;
        final Observable2<Media> obs = jv_2.c(repository.api.getStreaming(streamingID, language)
                .subscribeOn(RxSchedulers.IO));
        final ConsumerPair observer = new ConsumerPair<>(new ListenerDispatcher(mediaData, 9), new g_2(this, 2));
        obs.subscribe(observer);
        disposables.add(observer);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
