package com.obdaza.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.injection.AppComponent;

/**
 * The casters (actors) lists: the paging config and the repository whose settings the casters
 * data sources read.
 */
public class CastersViewModel extends ViewModel {
    public final AppComponent repository;
    public final PagedList.Config config;
    /** The casters list shown ("allCasters": all of them); the paged list follows it. */
    public final androidx.lifecycle.MutableLiveData<String> filter = new androidx.lifecycle.MutableLiveData<>();

    public CastersViewModel(AppComponent repository) {
        this.repository = repository;
        this.config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12)
                .setPrefetchDistance(12).setInitialLoadSizeHint(12).build();
    }
}
