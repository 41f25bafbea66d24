package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import episodes.MediaItem2;
import responses.CommentsResponse;
import prefs.SettingsRepository;
import app.ads2.AppUtils;

/**
 * Plays one chosen server for every item in an episode group.
 */
public final class EpisodeGroupClickListener implements View.OnClickListener {
    public final int i;
    public final CommentsResponse episodesOrderModel;
    public final Dialog groupBottomDialog;
    public final StreamSourceSubscriber owner;

    public EpisodeGroupClickListener(StreamSourceSubscriber owner, CommentsResponse episodesOrderModel, int i, Dialog groupBottomDialog) {
        this.owner = owner;
        this.episodesOrderModel = episodesOrderModel;
        this.i = i;
        this.groupBottomDialog = groupBottomDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CommentsResponse episodesOrderModel = this.episodesOrderModel;
        for (MediaItem2 item : episodesOrderModel.getItems()) {
            // The link always comes from the first item's video at index i, so every item gets
            // that same link. The dialog is hidden on each pass. An empty item list plays nothing,
            // and an index past the first item's videos throws.
            String str = episodesOrderModel.getItems().get(0).getVideos().get(this.i).getLink();
            SerieDetailsActivity activity = this.owner.activity;
            prefs.DataSource settingsRepository = activity.settingsProvider;
            AppUtils.openStreamItem(activity, str, item);
            this.groupBottomDialog.hide();
        }
    }
}
