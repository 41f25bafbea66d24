package app.collection;

import androidx.paging.PagedList;

import app.injection.AppComponent;

/**
 * What a collection's network pages are built from: the repository whose settings the sources
 * read, and the paging config.
 */
public class CollectionAdapter {
    public final AppComponent repository;
    public final PagedList.Config config;

    public CollectionAdapter(AppComponent repository, PagedList.Config config) {
        this.repository = repository;
        this.config = config;
    }
}
