/*
 * Handles a quality chosen in a list dialog, in two modes set by actionType. Mode 0 opens every
 * item of a CommentsResponse playlist through AppUtils.openStreamSource. Any other value plays a
 * LatestEpisodes through EpisodeListAdapter.EpisodeViewHolder.playWithOption. listener and owner
 * change type with the mode, and items holds QualityOption entries indexed by position.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AppUtils;
import app.extractor.VideoUrlResolver;
import app.episode.actions.EpisodeListAdapter;
import app.episode.actions.StreamResultListener;
import prefs.SettingsRepository;
import quality.QualityOption;
import responses.CommentsResponse;
import episodes.MediaItem2;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * A QualitySelectionCallback3 in mode 0, and a StreamResultListener in any other mode.
     */
    public final VideoUrlResolver.ResolverCallback listener;
    public final int position;
    public final Dialog dialog;
    public final ArrayList items;
    /**
     * A CommentsResponse in mode 0, and a LatestEpisodes in any other mode.
     */
    public final Object owner;
    public final int actionType;

    public ListItemClickListener(int position, int actionType, Dialog dialog, Object owner, ArrayList arrayList, VideoUrlResolver.ResolverCallback listener) {
        this.actionType = actionType;
        this.listener = listener;
        this.owner = owner;
        this.items = arrayList;
        this.position = position;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View clickView) {
        switch (actionType) {
            case 0:
                QualitySelectionCallback3 QualitySelectionCallback3 = (QualitySelectionCallback3)  listener;
                CommentsResponse episodeVideoModel3 = (CommentsResponse) owner;
                List<MediaItem2> playlist3 = episodeVideoModel3.getItems();
                // Each item is opened with the same quality; with an empty playlist nothing opens
                // and the dialog stays visible.
                for (MediaItem2 item : playlist3) {
                    StreamSourceSubscriber ItemModel2 = QualitySelectionCallback3.owner;
                    SerieDetailsActivity serieDetailsActivity = ItemModel2.activity;
                    String selectedQuality = ((ArrayList<QualityOption>) items).get(position).value;
                    prefs.DataSource appSettings = ItemModel2.activity.settingsProvider;

                    AppUtils.openStreamSource(serieDetailsActivity , selectedQuality, item );
                    dialog.hide();
                }
                return;
            default:
                // The view holder that owns the StreamResultListener receives the playback
                // request.
                EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = ((StreamResultListener) listener).parent;

                String selectedQuality2 = ((ArrayList<QualityOption>) items).get(position).value;

                EpisodeListAdapter.EpisodeViewHolder.playWithOption(episodeViewHolder ,    (LatestEpisodes) owner , selectedQuality2);
                dialog.hide();
                return;
        }
    }
}
