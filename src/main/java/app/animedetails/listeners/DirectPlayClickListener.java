/*
 * Click handler that hands a fixed episode, URL and link to the selector's playDirect and then
 * dismisses the dialog that owns the button.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.EpisodeModel;
import episodes.MediaItem2;

/**
 * Runs playDirect for the given link and closes the dialog.
 */
public final class DirectPlayClickListener implements View.OnClickListener {

    public final EpisodeLinkSelector presenter;
    public final MediaItem2 episode;
    public final String url;
    public final EpisodeModel link;
    public final Dialog dialog;

    public DirectPlayClickListener(EpisodeLinkSelector presenter, MediaItem2 episode, String url, EpisodeModel link, Dialog dialog) {
        this.presenter = presenter;
        this.episode = episode;
        this.url = url;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Playback starts before dismissal, so playDirect runs while the dialog is still showing.
        // All values come from construction, not from the clicked view.
        presenter.playDirect(episode, url, link);
        dialog.dismiss();
    }
}
