package com.obdaza.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.injection.AppComponent;
import app.injection.ImageRequestFactory;

import data.credits.ArticleState;

import com.obdaza.data.local.entity.Media;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import prefs.SettingsRepository;

import responses.CommentsResponse;

import timber.log.Timber;

/**
 * State of the anime detail screen: the anime itself, its comments, its episode comments, its
 * IMDB data, and the season the user picked in selectedSeason, which the screen switches into a
 * paged list of episodes (built with config).
 */
public class AnimeViewModel extends ViewModel {
    public final ImageRequestFactory animeRepository;
    public final AppComponent mediaRepository;
    public final AppComponent repository;
    public final SettingsRepository settingsManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> animeDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<model.MediaListResponse> commentsData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> comments = new MutableLiveData<>();
    public final MutableLiveData<ArticleState> imdbData = new MutableLiveData<>();
    public final MutableLiveData<String> selectedSeason = new MutableLiveData<>();
    public final PagedList.Config config;

    public AnimeViewModel(ImageRequestFactory animeRepository, AppComponent repository, SettingsRepository settingsManager) {
        this.animeRepository = animeRepository;
        this.mediaRepository = repository;
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12)
                .setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
    }

    /** Fetches one anime in the stored language into animeDetailLiveData. */
    public final void getAnimeDetails(String id) {
        disposables.add(animeRepository.apiService.getAnimeShow(id, settingsManager.getSettings().language)
                .subscribeOn(Schedulers.io()).subscribe(animeDetailLiveData::postValue, this::onError));
    }

    /** Same request as getAnimeDetails; its answer is read through getAnime(). */
    public final void loadAnime(String id) {
        getAnimeDetails(id);
    }

    /** Same request again, after the user rated or reviewed the anime. */
    public final void loadDetails(String id) {
        getAnimeDetails(id);
    }

    public final LiveData<Media> getAnime() {
        return animeDetailLiveData;
    }

    /** Same request as loadComments: the anime's comments again, after the user posted one in its dialog. */
    public final void fetchComments(int animeId) {
        loadComments(animeId);
    }

    /** Fetches the comments of the anime itself in the stored language into comments. */
    public final void loadComments(int animeId) {
        disposables.add(animeRepository.apiService.getAnimeDetailComments(animeId, settingsManager.getSettings().language)
                .subscribeOn(Schedulers.io()).subscribe(comments::postValue, this::onError));
    }

    public final void onError(Throwable error) {
        Timber.e(error, "AnimeViewModel request failed");
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
