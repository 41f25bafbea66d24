package com.obdaza.ui.viewmodels;

import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.ui.listeners.TaggedCallback;

import app.callbacks.CallbackDispatcher;

import app.media.model.Language;

import apk.ApkSignatureInfo;

import com.amazon.aps.shared.util.c_2;
import com.applovin.impl.jv_2;
import com.applovin.impl.w10;
import com.criteo.publisher.q0_2;

import reactive.Observable2;

import disposables.DisposableSet;

import ad.AdInfo2;

import app.injection.AppComponent;
import app.injection.EpisodeListSource;

import observers.ConsumerPair;

import java.util.List;

import responses.CommentsResponse;

import watchlist.WatchlistResponse;

import extractor.Preferences;

import prefs.SettingsRepository;

import schedulers.RxSchedulers;

/**
 * Backs the settings screen. Each load method starts its own IO requests, each result lands in its
 * matching p0_2 field, and onCleared releases every subscription.
 */
public class SettingsViewModel extends ViewModel {
    /**
     * Not final and not set by the constructor. SettingsViewModel_Factory assigns it after
     * construction, so it is still null while the constructor runs.
     */
    public SettingsRepository sessionManager;
    public final AppComponent repository;
    public final DisposableSet disposables = new DisposableSet();
    public final EpisodeListSource settingsRepository;

    public final p0_2<ApkSignatureInfo> profileData = new p0_2<>();
    public final p0_2<AdInfo2> subscriptionData = new p0_2<>();
    public final p0_2<CommentsResponse> accountData = new p0_2<>();
    public final p0_2<Preferences> preferencesData = new p0_2<>();
    public final p0_2<WatchlistResponse> languageData = new p0_2<>();
    public final p0_2<List<Language>> countriesData = new p0_2<>();

    public SettingsViewModel(EpisodeListSource settingsRepository, AppComponent repository) {
        this.settingsRepository = settingsRepository;
        this.repository = repository;
    }

    /**
     * Fetches the account in the stored language and publishes it to accountData. loadSettings
     * makes the same request too.
     */
    public final void loadAccount() {
        final Observable2<CommentsResponse> accountObservable =
                jv_2.c(settingsRepository.service.getAccount(settingsRepository.settings.getSettings().language)
                        .subscribeOn(RxSchedulers.IO));

        final ConsumerPair accountObserver = new ConsumerPair<>(new CallbackDispatcher(accountData, 6), new g1_2(this, 5));
        accountObservable.subscribe(accountObserver);
        disposables.add(accountObserver);
    }

    /**
     * Starts four separate requests: profile, account, subscription and preferences. Nothing
     * orders them, so each field may update at a different time.
     */
    public final void loadSettings() {
        final Observable2<ApkSignatureInfo> userObservable =
                jv_2.c(settingsRepository.service.getProfile(settingsRepository.settings.getSettings().language)
                        .subscribeOn(RxSchedulers.IO));

        final ConsumerPair userObserver = new ConsumerPair<>(new c_2(profileData), new g1_2(this, 5));
        userObservable.subscribe(userObserver);
        disposables.add(userObserver);

        // Same request as loadAccount; calling both methods issues it twice.
        final Observable2<CommentsResponse> accountObservable =
                jv_2.c(settingsRepository.service.getAccount(settingsRepository.settings.getSettings().language)
                        .subscribeOn(RxSchedulers.IO));

        final ConsumerPair accountObserver = new ConsumerPair<>(new CallbackDispatcher(accountData, 6), new g1_2(this, 5));
        accountObservable.subscribe(accountObserver);
        disposables.add(accountObserver);

        final Observable2<AdInfo2> subscriptionObservable =
                jv_2.c(settingsRepository.service.getSubscription()
                        .subscribeOn(RxSchedulers.IO));

        final ConsumerPair subscriptionObserver = new ConsumerPair<>(new q0_2(subscriptionData, 3), new g1_2(this, 5));
        subscriptionObservable.subscribe(subscriptionObserver);
        disposables.add(subscriptionObserver);

        // Preferences come from the repository's loader, not from the settings service used above.
        final Observable2<Preferences> preferencesObservable =
                jv_2.c(repository.preferencesLoader.load(repository.settingsRepository)
                        .subscribeOn(RxSchedulers.IO));

        final ConsumerPair preferencesObserver = new ConsumerPair<>(new TaggedCallback(preferencesData, 4), new g1_2(this, 5));
        preferencesObservable.subscribe(preferencesObserver);
        disposables.add(preferencesObserver);
    }

    /**
     * Fetches data for the given language and publishes it to languageData; countriesData is not
     * set by this method.
     */
    public final void loadLanguage(String language) {
        final Observable2<WatchlistResponse> countriesObservable =
                jv_2.c(settingsRepository.service.getLanguage(language)
                        .subscribeOn(RxSchedulers.IO));

        final ConsumerPair countriesObserver = new ConsumerPair<>(new w10(languageData, 5), new g1_2(this, 5));
        countriesObservable.subscribe(countriesObserver);
        disposables.add(countriesObserver);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
