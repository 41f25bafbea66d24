/*
 * Backs the settings screen: each load method starts one or more requests through
 * settingsRepository.service or repository, runs them on the io scheduler, delivers on the Android
 * main thread and writes each result into its own LiveData. All request disposables go into one
 * CompositeDisposable, which onCleared disposes. sessionManager is not a constructor argument; it
 * is assigned after construction, and loadConfig falls back to settingsRepository's manager while
 * it is still null. Errors from the observer-based loads all go to g1_2 bound to this view model.
 */
package com.obdaza.ui.viewmodels;

import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ui.listeners.TaggedCallback;

import app.callbacks.CallbackDispatcher;

import app.media.model.Language;

import data.settings.ApkSignatureInfo;

import com.amazon.aps.shared.util.c_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.applovin.impl.w10;
import com.criteo.publisher.q0_2;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import ad.AdInfo2;

import app.injection.AppComponent;
import app.injection.EpisodeListSource;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.List;

import responses.CommentsResponse;

import data.status.WatchlistResponse;

import extractor.Preferences;

import prefs.SettingsRepository;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SettingsViewModel extends ViewModel {
    /**
     * Left non-final so it can be set after construction; null until then.
     */
    public SettingsRepository sessionManager;
    public final AppComponent repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Source of the service calls and of the language most requests use, read from its settings
     * each time a request starts.
     */
    public final EpisodeListSource settingsRepository;

    public final MutableLiveData<com.obdaza.data.model.settings.Settings> profileData = new MutableLiveData<>();
    public final MutableLiveData<AdInfo2> subscriptionData = new MutableLiveData<>();
    public final MutableLiveData<CommentsResponse> accountData = new MutableLiveData<>();
    public final MutableLiveData<Preferences> preferencesData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> languageData = new MutableLiveData<>();
    public final MutableLiveData<List<Language>> countriesData = new MutableLiveData<>();
    /** The subtitle languages the settings screen offers. */
    public final MutableLiveData<List<Language>> subtitleLanguages = new MutableLiveData<>();
    /** The app settings the server sent last, as loadConfig publishes them. */
    public final MutableLiveData<com.obdaza.data.model.settings.Settings> settings = new MutableLiveData<>();

    public SettingsViewModel(EpisodeListSource settingsRepository, AppComponent repository) {
        this.settingsRepository = settingsRepository;
        this.repository = repository;
    }

    public final void loadAccount() {
        final Observable<CommentsResponse> accountObservable =
                settingsRepository.service.getPlans(settingsRepository.settings.getSettings().language)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // The plans response fills accountData, the same LiveData loadSettings writes, so
        // whichever of those requests finishes last sets its value.
        final LambdaObserver accountObserver = new LambdaObserver<>(new CallbackDispatcher(accountData, 6), new g1_2(this, 5), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        accountObservable.subscribe(accountObserver);
        disposables.add(accountObserver);
    }

    /**
     * Starts four independent requests at once, for settings, plans, ads and stored preferences,
     * each filling its own LiveData; none waits for another, so they may complete in any order and
     * one failing does not stop the others.
     */
    public final void loadSettings() {
        final Observable<com.obdaza.data.model.settings.Settings> userObservable =
                settingsRepository.service.getSettings(settingsRepository.settings.getSettings().language)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        final LambdaObserver userObserver = new LambdaObserver<>(new c_2(profileData), new g1_2(this, 5), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        userObservable.subscribe(userObserver);
        disposables.add(userObserver);

        // Repeats loadAccount's request, so loadData also refreshes accountData.
        final Observable<CommentsResponse> accountObservable =
                settingsRepository.service.getPlans(settingsRepository.settings.getSettings().language)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        final LambdaObserver accountObserver = new LambdaObserver<>(new CallbackDispatcher(accountData, 6), new g1_2(this, 5), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        accountObservable.subscribe(accountObserver);
        disposables.add(accountObserver);

        // The ads request takes no language argument and fills subscriptionData.
        final Observable<AdInfo2> subscriptionObservable =
                settingsRepository.service.getAds()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        final LambdaObserver subscriptionObserver = new LambdaObserver<>(new q0_2(subscriptionData, 3), new g1_2(this, 5), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        subscriptionObservable.subscribe(subscriptionObserver);
        disposables.add(subscriptionObserver);

        // Preferences come from repository's loader reading repository.settingsRepository, not
        // from settingsRepository.service like the other three requests.
        final Observable<Preferences> preferencesObservable =
                repository.preferencesLoader.load(repository.settingsRepository)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        final LambdaObserver preferencesObserver = new LambdaObserver<>(new TaggedCallback(preferencesData, 4), new g1_2(this, 5), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        preferencesObservable.subscribe(preferencesObserver);
        disposables.add(preferencesObserver);
    }

    /**
     * Takes the language code as an argument instead of reading it from the settings, and writes
     * the response to languageData.
     */
    public final void loadLanguage(String language) {
        final Observable<WatchlistResponse> countriesObservable =
                settingsRepository.service.getLanguage(language)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        final LambdaObserver countriesObserver = new LambdaObserver<>(new w10(languageData, 5), new g1_2(this, 5), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        countriesObservable.subscribe(countriesObserver);
        disposables.add(countriesObserver);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposes every request the load methods and getCompositeDisposable callers have added; a
        // disposed CompositeDisposable also disposes anything added to it later.
        disposables.dispose();
    }
    /**
     * Fetches the app settings from the server (settings/{code}, in the stored language, or the
     * device's before any settings are stored) and posts them to settings; on error the stored
     * settings (the copy the server sent last) are published instead.
     */
    public final void loadConfig() {
        // Prefers the injected sessionManager; while it is null the manager is taken from
        // settingsRepository instead. stored is captured now, so the error fallback below reads
        // from this same manager even if sessionManager is set later.
        SettingsRepository stored = sessionManager != null ? sessionManager : settingsRepository.getSettingsManager();
        String language = stored.getSettings().language;
        // Example: with no stored language and a device locale of en_US, the request uses "en".
        disposables.add(settingsRepository.service.getSettings(language != null ? language : java.util.Locale.getDefault().getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(settings::postValue, error -> settings.postValue(stored.getSettings())));
    }

    /** Reads the account again. */
    public final void refresh() {
        // Only repeats the plans request; profile, ads and preferences are not reloaded.
        loadAccount();
    }

    /** Loads the settings screen's data (profile, account, subscription, preferences). */
    public final void loadData() {
        // Runs all four loadSettings requests, including the plans request that refresh() also
        // makes.
        loadSettings();
    }

    /**
     * Reads the manager from settingsRepository, which need not be the sessionManager field set
     * after construction.
     */
    public final SettingsRepository getSettingsManager() {
        return settingsRepository.getSettingsManager();
    }

    /** Where the subtitle languages come from. */
    public final EpisodeListSource getEpisodeSource() {
        return settingsRepository;
    }

    /**
     * Callers may add their own subscriptions here so onCleared disposes them with the rest.
     */
    public final CompositeDisposable getCompositeDisposable() {
        return disposables;
    }
}
