package com.obdaza.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.obdaza.data.model.genres.Genre;

import app.player.callbacks.GenreListEmptyObserver;

/**
 * A genre picked in the player's anime panel: the pick is kept (the panel reopens on it) and the
 * genre's id goes to the player's titleLiveData, which the panel's media list follows.
 */
public final class GenreListEmptySelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenreListEmptyObserver observer;

    public GenreListEmptySelectionListener(GenreListEmptyObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EasyPlexMainPlayer player = observer.player;
        player.playbackMode = position;
        Genre genre = (Genre) parent.getItemAtPosition(position);
        player.titleLiveData.setValue(String.valueOf(genre.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
