/*
 * Click listener with two navigation actions chosen by mode. Mode 0 opens settings from an
 * episode-details screen and dismisses the Dialog held in pending. Any other mode dismisses the
 * Snackbar held in pending, sends a movie-details screen to login and finishes that screen. The
 * type of pending must match the mode, or the cast throws.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;

public final class NavigateClickListener implements View.OnClickListener{
    public final int mode;
    public final AppCompatActivity activity;
    public final Object pending;


    public NavigateClickListener(AppCompatActivity activity, Object pending, int mode) {
       this.mode= mode;
       this.activity=activity;
       this.pending=pending;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) activity;
                episodeActivity.startActivity(new Intent(episodeActivity, SettingsActivity.class));
                ((Dialog) pending).dismiss();
                break;
            }
            default: {
                MovieDetailsActivity movieActivity = (MovieDetailsActivity) activity;
                ((Snackbar) pending).dismiss();
                movieActivity.startActivity(new Intent(movieActivity, LoginActivity.class));
                // Finishing removes the movie screen, so going back from login does not return to
                // it.
                movieActivity.finish();
                break;
            }
        }
    }
}
