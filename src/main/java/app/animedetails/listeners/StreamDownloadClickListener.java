/*
 * Click handler that queues a download of the captured URL for the captured episode, taking
 * context, media and preferences from the selector, and then dismisses the dialog.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import episodes.MediaItem2;

/**
 * Starts the download of the given link and closes the dialog.
 */
public final class StreamDownloadClickListener implements View.OnClickListener {

    public final EpisodeLinkSelector presenter;
    public final String url;
    public final MediaItem2 episode;
    public final Dialog dialog;

    public StreamDownloadClickListener(EpisodeLinkSelector presenter, String url, MediaItem2 episode, Dialog dialog) {
        this.presenter = presenter;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The final true is passed to queueDownload as given. The dialog is dismissed only after
        // queueDownload returns, so an exception there leaves it open.
        AppUtils.queueDownload(
                presenter.context,
                url,
                presenter.media,
                presenter.preferences,
                episode,
                true
        );
        dialog.dismiss();
    }
}
