/*
 * Click handler for one entry of a quality list; position indexes servers to pick the
 * QualityOption whose url is played. Mode 0 opens that url for a MediaItem2 together with the
 * settings repository. Mode 1 sends it to one external video app through an ACTION_VIEW intent
 * carrying title, poster and a User-Agent header bundle. Any other mode opens it as a secondary
 * episode stream. The holder, intent and mode must agree in type, or the casts throw.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeListAdapter;
import app.episode.actions.EpisodeQualityCallback;
import app.extractor.VideoUrlResolver.ResolverCallback;
import quality.QualityOption;
import episodes.MediaItem2;

import java.util.ArrayList;
import prefs.UserAgentHeader;
import util.StorePage;
import android.net.Uri;

public final class MxPlayerClickListener implements View.OnClickListener{
    public final int mode;
    public final ResolverCallback holder;
    public final Dialog dialog;
    /**
     * List of QualityOption entries; position must be a valid index into it, for example 0 for the
     * first server.
     */
    public final ArrayList servers;
    public final int position;
    /**
     * A MediaItem2 in mode 0, a History in mode 1 and a LatestEpisodes otherwise.
     */
    public final Object intent;


    public MxPlayerClickListener(int position, int mode, Dialog dialog, Object intent, ArrayList servers, ResolverCallback holder) {
       this.mode= mode;
       this.holder=holder;
       this.servers=servers;
       this.position=position;
       this.intent=intent;
       this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QualitySelectionCallback5 presenter = (QualitySelectionCallback5) holder;
                AdPlaybackController.DetailViewHolder viewHolder = presenter.parent;
                AppUtils.openMediaStreamWithSettings(
                        viewHolder.outer.context,
                        ((QualityOption) servers.get(position)).url,
                        (MediaItem2 )intent,
                        viewHolder.outer.settingsRepository
                );
                this.dialog.hide();
                break;
            }
            case 1: {
                QualityPickerCallback callback = (QualityPickerCallback) holder;
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setDataAndType(Uri.parse(((QualityOption) servers.get(position)).url), "video/*");
                intent1.setPackage("com.mxtech.videoplayer.ad");
                History history = (History) intent;
                intent1.putExtra("title", history.getTitle());
                intent1.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                SerieDetailsActivity activity = callback.parent.activity;
                // The User-Agent taken from settings goes into one Bundle, which is attached under
                // both the platform HTTP headers extra and a plain headers extra.
                UserAgentHeader.put(activity.settingsProvider, bundle, "User-Agent");
                intent1.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent1.putExtra("headers", bundle);
                intent1.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent1);
                    // The dialog is hidden only after the launch succeeds, so it stays open when
                    // the app is missing.
                    this.dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent launch_intent = new Intent(Intent.ACTION_VIEW);
                    StorePage.open("market://details?id=com.mxtech.videoplayer.ad", launch_intent, activity, launch_intent);
                }
                break;
            }
            default: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) holder;
                EpisodeListAdapter.EpisodeViewHolder vh = callback.holder;
                AppUtils.openEpisodeStreamSecondary(vh.outer.context, ((QualityOption) servers.get(position)).url, (LatestEpisodes) intent);
                this.dialog.hide();
                break;
            }
        }
    }
}
