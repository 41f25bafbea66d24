package com.obdaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.injection.AppComponent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import prefs.SettingsRepository;

import responses.CommentsResponse;

/**
 * State of the home screen. The screen requests the subscription plans through mediaRepository,
 * keeps the request in compositeDisposable and reads the answer from plansLiveData.
 */
public class HomeViewModel extends ViewModel {
    public final AppComponent mediaRepository;
    public final SettingsRepository settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<CommentsResponse> plansLiveData = new MutableLiveData<>();

    /** The signed-in user as the server last gave it; loadData refreshes it. */
    public final MutableLiveData<com.obdaza.data.model.auth.UserAuthInfo> data = new MutableLiveData<>();

    /** Reloads the signed-in user into data; a failed request leaves data as it was. */
    public final void loadData() {
        compositeDisposable.add(mediaRepository.apiService.getUser()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data::setValue, error -> timber.log.Timber.w(error, "User reload failed")));
    }

    /**
     * The home rows (featured, sections, latest episodes, casts, networks...) from the server's
     * media/mobile endpoint, in the language of the stored settings.
     */
    public final Observable<CommentsResponse> getHomeContent() {
        return mediaRepository.apiService.getMobileMedia(settingsManager.getSettings().language);
    }

    /** homeFlag is the injector's home binding; nothing on the home screen reads it here. */
    public HomeViewModel(AppComponent mediaRepository, SettingsRepository settingsManager, Boolean homeFlag) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
