package com.obdaza.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.injection.AppComponent;

import com.obdaza.data.model.genres.GenresByID;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The networks browser: the list of networks in networks, and the network the user picked in
 * selectedNetworkId, which the screens switch into a paged list of its titles.
 */
public class NetworksViewModel extends ViewModel {
    public final AppComponent repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();
    public final MutableLiveData<String> selectedNetworkId = new MutableLiveData<>();
    public final PagedList.Config config;

    public NetworksViewModel(AppComponent repository) {
        this.repository = repository;
        this.config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12)
                .setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
    }

    /** Fetches the networks in the stored language into networks. */
    public final void loadNetworks() {
        disposables.add(repository.apiService.getNetworksList(repository.settingsManager.getSettings().language)
                .subscribeOn(Schedulers.io())
                .subscribe(networks::postValue, error -> Timber.e(error, "NetworksViewModel request failed")));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
