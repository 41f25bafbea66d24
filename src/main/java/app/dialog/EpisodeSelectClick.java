/*
 * Starts playback of one selected source when a dialog row is clicked, with mode choosing the
 * path. Mode 0 is set only by the five-argument constructor; it plays the index-th video of the
 * first episode in a CommentsResponse together with a History record. Mode 1 opens the same kind
 * of link as a latest episode. Other modes read a QualityOption URL from an ArrayList source and
 * open it with a Media payload. Every branch hides the dialog after launching.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import home.SeriesAdapter;

public final class EpisodeSelectClick implements View.OnClickListener {
    public final Object holder;
    public final Object source;
    /**
     * Typed as Parcelable so one field can hold a History in mode 0 and a LatestEpisodes or Media
     * in other modes. Its runtime type must match the mode.
     */
    public final Parcelable payload;
    public final int index;
    public final Dialog dialog;
    public final int mode;

    /**
     * Fixes mode at 0. Note that index and payload come in a different order here than in the
     * general constructor.
     */
    public EpisodeSelectClick(MediaStreamAdapter.ViewHolder.EpisodeHandler holder, responses.CommentsResponse source, History payload, int index, Dialog dialog) {
        this.mode = 0;
        this.holder = holder;
        this.source = source;
        this.payload = payload;
        this.index = index;
        this.dialog = dialog;
    }

    public EpisodeSelectClick(Object holder, Object source, int index, Parcelable payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.source = source;
        this.index = index;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                MediaStreamAdapter.ViewHolder.EpisodeHandler handler = (MediaStreamAdapter.ViewHolder.EpisodeHandler) this.holder;
                // The only effect of getClass() is to throw NullPointerException early when the
                // holder is null.
                handler.getClass();
                responses.CommentsResponse detail = (responses.CommentsResponse) this.source;
                // index selects among the videos of episode 0 only. An index out of range throws
                // before the dialog is hidden.
                String link = detail.getEpisodes().get(0).getVideos().get(this.index).getLink();
                MediaStreamAdapter.ViewHolder.playEpisode(handler.this$1, detail, (History) this.payload, this.index, link);
                this.dialog.hide();
                return;
            case 1:
                home.LatestEpisodesAdapter.ViewHolder latestHolder = ((home.LatestEpisodeAction) this.holder).holder;
                Context context = latestHolder.this$0.context;
                String episodeLink = ((responses.CommentsResponse) this.source).getEpisodes().get(0).getVideos().get(this.index).getLink();
                prefs.SettingsManager settingsManager = latestHolder.this$0.settingsManager;
                util.PlayerLauncher.startLatestEpisodeStream(context, episodeLink, (LatestEpisodes) this.payload);
                this.dialog.hide();
                return;
            default:
                // In this mode source is a list of QualityOption, not a CommentsResponse. The
                // context comes from the holder's enclosing adapter.
                util.PlayerLauncher.openMediaStream(((SeriesAdapter.ViewHolder.SourcesCallback) this.holder).this$1.this$0.context, ((quality.QualityOption) ((ArrayList) this.source).get(this.index)).url, (Media) this.payload);
                this.dialog.hide();
                return;
        }
    }
}
