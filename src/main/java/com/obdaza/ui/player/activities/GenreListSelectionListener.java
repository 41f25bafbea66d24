/*
 * When a genre is picked in the player's series spinner, the spinner position goes into the
 * player's playbackMode, and the API is asked for page 1 of that genre's series using the
 * settings' apiKey. The static show method does the subscribing and is shared with the anime
 * listener, which passes anime as true. The request runs on the IO scheduler and its result is
 * delivered on the main thread, where the panel's RecyclerView gets a fresh adapter. On an error
 * the list is emptied and a short toast is shown.
 */
package com.obdaza.ui.player.activities;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdaza.data.model.genres.Genre;

import app.ads.MediaSourceController;
import app.player.callbacks.GenreListObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import model.MediaListResponse;

/**
 * A genre picked in the player's series panel: the pick is kept (the panel reopens on it) and the
 * genre's series fill the panel's list, whose rows play through PlayRequestObserver.
 */
public final class GenreListSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenreListObserver observer;

    public GenreListSelectionListener(GenreListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EasyPlexMainPlayer player = observer.player;
        player.playbackMode = position;
        Genre genre = (Genre) parent.getItemAtPosition(position);
        // false marks these rows as series, not anime, in the adapter built by show.
        show(player, player.getRepository().apiService.getSeriesGenreShowPlayer(genre.getId(), player.settingsManager.getSettings().apiKey, 1), false);
    }

    /** The genre's titles fill the panel's list (anime: its rows look animes up). */
    static void show(EasyPlexMainPlayer player, Observable<MediaListResponse> titles, boolean anime) {
        // Results arrive on the main thread because both callbacks touch views.
        titles.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(series -> {
            // A new adapter is built for each response, so the previous genre's rows are replaced,
            // not appended to.
            MediaSourceController list = new MediaSourceController(player, player.settingsManager);
            list.items = series.getItems();
            list.anime = anime;
            player.binding.seriesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
            player.binding.seriesRecyclerView.setAdapter(list);
        }, error -> {
            Log.e("GenreListSelection", "Loading genre titles failed", error);
            // Removing the adapter clears the previous genre's titles, so a failed load does not
            // leave stale rows that look like this genre's.
            player.binding.seriesRecyclerView.setAdapter(null);
            Toast.makeText(player, "Could not load titles", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
