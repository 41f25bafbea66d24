/*
 * Serves a streaming detail screen: loadStreaming fetches one media item by ID in the stored
 * language into mediaData, and streamingData mirrors the download database's full list. Request
 * disposables go into disposables, which onCleared disposes.
 */
package com.obdaza.ui.viewmodels;

import app.ui.ListenerDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.g_2;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.report.Report;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.injection.AppComponent;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import responses.CommentsResponse;

import prefs.SettingsRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class StreamingDetailViewModel extends ViewModel {
    public final AppComponent repository;
    public final SettingsRepository sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** disposables, under the name the watchlist click adds its writes to. */
    public final CompositeDisposable compositeDisposable = disposables;

    /**
     * Built once in the constructor; LiveDataReactiveStreams subscribes to the database stream
     * only while the LiveData has an active observer and cancels when it loses them, so this
     * subscription is not held in disposables.
     */
    public final LiveData streamingData;

    public final MutableLiveData<Media> mediaData;
    public final MutableLiveData<Report> reportData;
    public final MutableLiveData<model.MediaListResponse> statusData;

    public StreamingDetailViewModel(AppComponent repository, SettingsRepository sessionManager) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.mediaData = new MutableLiveData<>();
        this.reportData = new MutableLiveData<>();
        this.statusData = new MutableLiveData<>();
        this.repository = repository;
        this.sessionManager = sessionManager;

        // BackpressureStrategy.DROP discards database emissions the LiveData side cannot yet take;
        // the stream is read on the computation scheduler and delivered on the Android main
        // thread.
        this.streamingData = LiveDataReactiveStreams.fromPublisher(((Flowable) repository.downloadDatabase.getAll().toFlowable(BackpressureStrategy.DROP))
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()));
    }

    public final void loadStreaming(String streamingID) {
        // The language is read from the session settings when each request starts.
        final String language = sessionManager.getSettings().language;
        final Observable<Media> obs = repository.api.getStreamMedia(streamingID, language)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Media results go to mediaData through ListenerDispatcher; errors go to g_2 bound to this
        // view model.
        final LambdaObserver observer = new LambdaObserver<>(new ListenerDispatcher(mediaData, 9), new g_2(this, 2), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        obs.subscribe(observer);
        disposables.add(observer);
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
