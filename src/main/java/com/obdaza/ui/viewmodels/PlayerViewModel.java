package com.obdaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.injection.AppComponent;
import app.injection.ImageRequestFactory;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.genres.GenresByID;

import data.library.EpisodeSubtitleResponse;

import downloads.DownloadInfo2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * State of the player screen: the playing movie (or channel) with its servers in movieDetail, the
 * episode's streams in streamDetail, the episode's subtitles in episodeStream and the genres of
 * the channels menu in genres. The player starts most requests itself and keeps them in
 * compositeDisposable.
 */
public class PlayerViewModel extends ViewModel {
    public final AppComponent repository;
    public final ImageRequestFactory streamingRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<DownloadInfo2> streamDetail = new MutableLiveData<>();
    public final MutableLiveData<EpisodeSubtitleResponse> episodeStream = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    public PlayerViewModel(AppComponent repository, ImageRequestFactory streamingRepository) {
        this.repository = repository;
        this.streamingRepository = streamingRepository;
    }

    /** Fetches a movie (with its video servers) by id and language code into movieDetail. */
    public final void loadMovie(String id, String code) {
        compositeDisposable.add(repository.apiService.getMediaDetail(id, code).subscribeOn(Schedulers.io())
                .subscribe(movieDetail::postValue, this::onError));
    }

    public final void onError(Throwable error) {
        Timber.e(error, "PlayerViewModel request failed");
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
