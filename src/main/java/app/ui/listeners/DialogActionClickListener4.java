/*
 * Acts on a row picked in a choice dialog. It reads the chosen QualityOption value, or in case 1
 * an episode title, passes it with the chosen content to AppUtils or
 * EpisodeAdapter.StreamActionHandler, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.ads2.AppUtils;
import app.dialog.EpisodeAdapter;
import app.episode.actions.EpisodeListAdapter;
import app.episode.actions.StreamResultListener;
import prefs.SettingsRepository;
import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import responses.CommentsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Quality-choice handler. actionType 0 plays every playlist item, 1 starts an episode from
 * history, and any other value sends a latest episode to Web Video Cast. owner, target and extra
 * change type with actionType.
 */
public final class DialogActionClickListener4 implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * A QualityOption list in the 0 and default branches, and a History in branch 1.
     */
    public final Object extra;

    /**
     * Indexes the quality list in the 0 and default branches, and the first playlist item's
     * episode list in branch 1.
     */
    public final int position;
    public final Object owner;

    public final Object target;

    public final int actionType;


    /**
     * target is always a CommentsResponse from this constructor, which is the type that branches 0
     * and 1 cast it to.
     */
    public DialogActionClickListener4(Object object, CommentsResponse object2, Object object3, int position, Dialog dialog, int type) {
        actionType = type;
        this.owner = object;
        this.target = object2;
        this.extra = object3;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixes actionType at 2, which reaches the default branch, where owner is a
     * StreamResultListener and target a LatestEpisodes.
     */
    public DialogActionClickListener4(StreamResultListener StreamResultListener, ArrayList arrayList, int position, LatestEpisodes content, Dialog dialog){
        actionType = 2;

        this.owner = StreamResultListener;
        this.extra = arrayList;
        this.position = position;
        this.target = content;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clickView) {
        switch (actionType) {
            case 0:
                QualitySelectionCallback3 QualitySelectionCallback3 = (QualitySelectionCallback3) owner;
                CommentsResponse episodeVideoModel3 = (CommentsResponse) target;
                List<MediaItem2> playlist3 = episodeVideoModel3.getItems();

                // Every playlist item is played with the same selected quality. With an empty
                // playlist nothing plays and the dialog stays shown, because hide runs only inside
                // the loop.
                for (MediaItem2 item : playlist3) {
                    StreamSourceSubscriber ItemModel2 = QualitySelectionCallback3.owner;
                    SerieDetailsActivity serieDetailsActivity = ItemModel2.activity;
                    String selectedQuality = ((ArrayList<QualityOption>) extra).get(position).value;
                    prefs.DataSource appSettings = ItemModel2.activity.settingsProvider;
                    AppUtils.playEpisode(serieDetailsActivity, selectedQuality, item);
                    dialog.hide();
                }
                return;
            case 1:
                EpisodeAdapter.StreamActionHandler.HistoryEntryHolder HistoryEntryHolder = (EpisodeAdapter.StreamActionHandler.HistoryEntryHolder) owner;
                CommentsResponse episodeVideoModel2 = (CommentsResponse) target ;

                List<MediaItem2> playlist2 = episodeVideoModel2.getItems();
                // Only the first playlist item's episodes are used. An empty playlist, or a
                // position beyond the episode list, throws IndexOutOfBoundsException before the
                // dialog is hidden.
                List<EpisodeModel> Episodes = playlist2.get(0).getEpisodes();
                String episodeTitle = Episodes.get(position).getTitle();

                EpisodeAdapter.StreamActionHandler.startEpisode(HistoryEntryHolder.outer, episodeVideoModel2, (History) extra, position, episodeTitle);
                dialog.hide();
                return;
            default:
                // The context comes from the outer adapter of the view holder that owns the
                // StreamResultListener.
                EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = ((StreamResultListener) owner).parent;
                Context Context = episodeViewHolder.outer.context;

                String selectedQuality2 = ((ArrayList<QualityOption>) extra).get(position).value;
                SettingsRepository settingsRepository = episodeViewHolder.outer.settingsRepository;

                AppUtils.openWebCaster(Context, selectedQuality2, (LatestEpisodes) target);
                // hide keeps the dialog object alive so it can be shown again, unlike dismiss.
                dialog.hide();
                return;
        }
    }
}
