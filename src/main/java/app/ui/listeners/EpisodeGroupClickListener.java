package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import episodes.MediaItem2;
import responses.CommentsResponse;
import prefs.SettingsRepository;
import app.ads2.AppUtils;

/**
 * Plays the chosen server of the first item in an episode group.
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
            // The first item is opened with its own link at index i and the dialog is hidden once.
            // An empty item list plays nothing, and an index past the item's videos throws.
            String str = item.getVideos().get(this.i).getLink();
            SerieDetailsActivity activity = this.owner.activity;
            prefs.DataSource settingsRepository = activity.settingsProvider;
            AppUtils.openStreamItem(activity, str, item);
            this.groupBottomDialog.hide();
            break;
        }
    }
}
