/*
 * Click handler for one entry of a quality list; position picks the QualityOption whose url is
 * played. Mode 0 opens that url for a MediaItem2 without a settings repository. Mode 1 sends it
 * through an ACTION_VIEW intent locked to one external player package, with title, poster and a
 * User-Agent header bundle. Any other mode opens it with openEpisodeStream. It has the same shape
 * as MxPlayerClickListener and differs in the package, the store link and the stream openers.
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

public final class VlcPlayerClickListener implements View.OnClickListener{
    public final int mode;
    public final ResolverCallback holder;
    public final Dialog dialog;
    /**
     * QualityOption entries; position must be a valid index, or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList servers;
    public final int position;
    /**
     * A MediaItem2 in mode 0, a History in mode 1 and a LatestEpisodes otherwise.
     */
    public final Object intent;


    public VlcPlayerClickListener(int position, int mode, Dialog dialog, Object intent, ArrayList servers, ResolverCallback holder) {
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
                AppUtils.openMediaStream(
                        viewHolder.outer.context,
                        ((QualityOption) servers.get(position)).url,
                        (MediaItem2) intent
                );
                this.dialog.hide();
                break;
            }
            case 1: {
                QualityPickerCallback callback = (QualityPickerCallback) holder;
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setDataAndType(Uri.parse(((QualityOption) servers.get(position)).url), "video/*");
                intent1.setPackage("org.videolan.vlc");
                History history = (History) intent;
                intent1.putExtra("title", history.getTitle());
                intent1.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                SerieDetailsActivity activity = callback.parent.activity;
                // The User-Agent from settings goes into one Bundle, attached under both the
                // platform HTTP headers extra and a plain headers extra.
                UserAgentHeader.put(activity.settingsProvider, bundle, "User-Agent");
                intent1.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent1.putExtra("headers", bundle);
                intent1.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent1);
                    // Hidden only after a successful launch; if the launch fails, the dialog
                    // remains open.
                    this.dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent launch_intent = new Intent(Intent.ACTION_VIEW);
                    StorePage.open("market://details?id=org.videolan.vlc", launch_intent, activity, launch_intent);
                }
                break;
            }
            default: {
                EpisodeQualityCallback callback = (EpisodeQualityCallback) holder;
                EpisodeListAdapter.EpisodeViewHolder vh = callback.holder;
                AppUtils.openEpisodeStream(vh.outer.context, ((QualityOption) servers.get(position)).url, (LatestEpisodes) intent);
                this.dialog.hide();
                break;
            }
        }
    }
}
