package com.obdaza.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import com.obdaza.data.model.genres.Genre;

import app.player.callbacks.GenreListEmptyObserver;

/**
 * A genre picked in the player's anime panel: the pick is kept (the panel reopens on it) and the
 * genre's animes fill the panel's list, whose rows play through PlayRequestObserver.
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
        GenreListSelectionListener.show(player, player.getRepository().apiService.getAnimeGenreShowPlayer(genre.getId(), player.settingsManager.getSettings().apiKey, 1), true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
