/*
 * Maps each search query to an Observable of matching Media. Before the request, if the config's
 * search history flag is 1 and the query has at least 3 characters, it updates the history that
 * AdapterSuggestionSearch reads. The API request carries the config's token, is mapped to the
 * response's result list and is subscribed on the io scheduler.
 */
package com.obdaza.ui.search;

import com.google.gson.Gson;
import com.obdaza.ui.viewmodels.SearchViewModel;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import com.obdaza.data.local.entity.Media;

import data.search.SearchResponse;

import io.reactivex.rxjava3.core.Observable;

public final class SearchQueryFunction implements Function<String, Observable<List<Media>>> {
    public final DiscoverFragment fragment;

    public SearchQueryFunction(final DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Observable<List<Media>> apply(final String p0) {
        String query = (String) p0;
        DiscoverFragment fragment = this.fragment;
        // For example, "ab" is searched but not saved, while "abc" is saved.
        if (fragment.userSession.getConfig().getSearchHistory() == 1 && query.length() >= 3) {
            AdapterSuggestionSearch adapter = fragment.suggestionAdapter;
            List<String> history = adapter.loadHistory();
            AdapterSuggestionSearch.SearchObject searchObject = new AdapterSuggestionSearch.SearchObject();
            // The wrapper holds the same list object, so the changes below are what gets
            // serialised.
            searchObject.history = history;
            // move the query to the end and keep only the last 8 entries
            if (history.contains(query)) {
                history.remove(query);
            }
            history.add(query);
            // With 8 saved entries [q1..q8], a new "q9" makes 9 and q1 is dropped. Repeating "q3"
            // moves it to the end without changing the count.
            if (history.size() > 8) {
                history.remove(0);
            }
            String json = new Gson().toJson(searchObject, AdapterSuggestionSearch.SearchObject.class);
            // apply() writes asynchronously and does not refresh the suggestion rows already on
            // screen.
            adapter.preferences.edit().putString("_SEARCH_HISTORY_KEY", json).apply();
        }
        SearchViewModel viewModel = fragment.searchViewModel;
        String apiToken = fragment.userSession.getConfig().apiToken;
        // subscribeOn(io) keeps the network call off the calling thread.
        return viewModel.mediaRepository.apiService.searchMedia(query, apiToken).map(SearchResponse::getSearch).subscribeOn(Schedulers.io());
    }
}
