/*
 * Opens a full-screen dialog listing the titles of the tapped genre. It stores the genre id in the
 * adapter's shared selectedGenre, and Transformations.switchMap turns each id into a paged list
 * from SearchPagedListProvider. A ListObserver tied to the activity's lifecycle feeds that list
 * into the shared genre movies adapter, shown in a 4-column grid. Dismissing the dialog removes
 * that observer, so the only observer left is the one for the dialog on screen.
 */
package com.obdaza.ui.search;

import dialogs.DialogWindowUtils;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import dialogs.DialogSetup;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ListObserver;

import dialogs.DialogBackground;
import com.obdaza.R;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.base.BaseActivity;

import app.ads2.GridSpacingDecoration;
import app.ads2.AppUtils;

import app.episode.actions.GenreMediaAdapter;
import android.graphics.Color;
import android.view.Window;
import android.view.Gravity;

public final class GenreMoviesClickListener implements View.OnClickListener {
    public final DiscoverStyleAdapter.MainViewHolder holder;
    public final Genre genre;

    public GenreMoviesClickListener(final DiscoverStyleAdapter.MainViewHolder holder, final Genre genre) {
        this.holder = holder;
        this.genre = genre;
    }

    @Override
    public void onClick(final View view) {
        DiscoverStyleAdapter.MainViewHolder holder = this.holder;
        DiscoverStyleAdapter adapter = holder.getOuter();
        // The adapter's context has to be an activity, because a dialog needs a window token and
        // the context is cast to BaseActivity below.
        Dialog dialog = new Dialog(adapter.context);
        WindowManager.LayoutParams params = DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT);
        DialogWindowUtils.copyWindowAttributes(dialog, params);
        // The size and gravity are set on params now but only take effect once applied to the
        // window after show().
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView moviesList = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
        Genre genre = this.genre;
        titleView.setText(genre.getName());
        MutableLiveData<String> selectedGenre = adapter.selectedGenre;
        // For example, genre id 28 is stored as "28". setValue must run on the main thread, which
        // a click handler does.
        selectedGenre.setValue(String.valueOf(genre.getId()));
        // reload the movies whenever the selected genre changes
        LiveData genreMovies = Transformations.switchMap(selectedGenre, new SearchPagedListProvider(holder));
        BaseActivity activity = (BaseActivity) adapter.context;
        GenreMediaAdapter moviesAdapter = adapter.genreMoviesAdapter;
        ListObserver genreObserver = new ListObserver(moviesAdapter, 2);
        // selectedGenre already holds a value, so observing it starts the load at once. The
        // observer follows the activity's lifecycle, not the dialog's, which is why it is removed
        // in the next step.
        genreMovies.observe(activity, genreObserver);
        // genreMovies is a new LiveData on every click. Without this removal, each dialog opened
        // would leave another observer pushing lists into the same adapter.
        dialog.setOnDismissListener(d -> genreMovies.removeObserver(genreObserver));
        moviesList.setLayoutManager(new GridLayoutManager(adapter.context, 4));
        // Spacing is converted from 0 dp to pixels for the current screen density.
        moviesList.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(adapter.context, 0)));
        moviesList.setAdapter(moviesAdapter);
        // The attributes are applied after show() so that the bottom-anchored, full-screen size
        // replaces what the window gets when it is shown.
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // Closing dismisses the dialog, which runs the dismiss listener above and detaches the
        // observer.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
