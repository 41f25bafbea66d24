package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import com.obdaza.data.model.upcoming.Upcoming;

import disposables.DisposableSet;

import app.injection.AppComponent;

import responses.CommentsResponse;

import prefs.SettingsRepository;

/**
 * Holds upcomingData, statusData and a subscription set. Nothing in this class sets their values;
 * onCleared only disposes the set.
 */
public class UpcomingViewModel extends ViewModel {
    public final AppComponent repository;
    public final SettingsRepository sessionManager;
    public final DisposableSet disposables = new DisposableSet();

    public final p0_2<Upcoming> upcomingData;
    public final p0_2<CommentsResponse> statusData;


    public UpcomingViewModel(AppComponent repository, SettingsRepository sessionManager) {
        this.upcomingData = new p0_2<>();
        this.statusData = new p0_2<>();
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
