/*
 * Holds LiveData for upcoming titles and a status response, plus a CompositeDisposable that
 * callers fill through getCompositeDisposable. Its own methods start no request; onCleared
 * disposes whatever was added, ending those subscriptions with the view model.
 */
package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obdaza.data.model.upcoming.Upcoming;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.injection.AppComponent;

import responses.CommentsResponse;

import prefs.SettingsRepository;

public class UpcomingViewModel extends ViewModel {
    public final AppComponent repository;
    public final SettingsRepository sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Upcoming> upcomingData;
    public final MutableLiveData<CommentsResponse> statusData;


    public UpcomingViewModel(AppComponent repository, SettingsRepository sessionManager) {
        this.upcomingData = new MutableLiveData<>();
        this.statusData = new MutableLiveData<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    /** disposables, under the name the upcoming screen adds its request to. */
    public final CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Once disposed, the CompositeDisposable also disposes anything added to it later, so
        // requests added after clearing are disposed at once.
        disposables.dispose();
    }
}
