/*
 * Launches a selected video link in one of three ways, picked by mode. Mode 0 hands a Media
 * entry's link to AppUtils.playMediaLink. Mode 1 hands the first episode's link to
 * AppUtils.playEpisodeLink along with the adapter settings. Any other mode sends an explicit VIEW
 * intent to the org.videolan.vlc package. The loosely typed owner and data fields are cast back
 * according to mode, so whoever creates the listener must pair them correctly.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import app.ads2.AppUtils;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;
import prefs.UserAgentHeader;
import util.StorePage;

public final class ExternalPlayerListener implements View.OnClickListener {
    public final int mode;

    /**
     * Its concrete type depends on mode: EpisodeActionHost for 0, DetailsBinding for 1 and
     * AnimeDetailsActivity.ActionHost otherwise; a mismatch fails with ClassCastException on
     * click.
     */
    public final Observer owner;
    public final Object data;
    /**
     * Position of the chosen video in the video list of the Media, or of the response's first
     * episode.
     */
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerListener(Observer owner, Object data, int index, Dialog dialog, int mode) {
        this.mode = mode;

        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EpisodeAdapter.StreamActionHandler.EpisodeActionHost owner = (EpisodeAdapter.StreamActionHandler.EpisodeActionHost) this.owner;
                final Media data1 = (Media) this.data;
                int index1 = this.index;
                Dialog dialog1 = this.dialog;

                EpisodeAdapter.StreamActionHandler streamActionHandler = owner.handler;
                AppUtils.playMediaLink(streamActionHandler.adapter.context, data1.getVideos().get(index1).getLink(), data1);
                dialog1.hide();
                break;
            }
            case 1: {
                EpisodeAdapter.StreamActionHandler.DetailsBinding owner = (EpisodeAdapter.StreamActionHandler.DetailsBinding) this.owner;
                CommentsResponse data1 = (CommentsResponse) this.data;
                int index1 = this.index;
                Dialog dialog1 = this.dialog;

                EpisodeAdapter.StreamActionHandler streamActionHandler = owner.handler;
                String w = data1.getEpisodes().get(0).getVideos().get(index1).getLink();
                AppUtils.playEpisodeLink(streamActionHandler.adapter.context, w, data1.getEpisodes().get(0), streamActionHandler.adapter.settings);
                dialog1.hide();
                break;
            }
            default: {
                final Dialog view1 = this.dialog;
                final int target_type = this.index;
                final AnimeDetailsActivity.ActionHost actionHost = (AnimeDetailsActivity.ActionHost) this.owner;
                final CommentsResponse movie_data = (CommentsResponse) this.data;
                // getClass() throws NullPointerException here if the owner is null, before any
                // intent is built.
                actionHost.getClass();
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                vlcIntent.setDataAndType(Uri.parse(movie_data.getEpisodes().get(0).getVideos().get(target_type).getLink()), "video/*");
                // setPackage makes the intent explicit, so only that package can handle it; if the
                // app is absent, startActivity throws ActivityNotFoundException rather than
                // showing a chooser.
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", movie_data.getEpisodes().get(0).getTitle());
                vlcIntent.putExtra("poster", movie_data.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();

                AnimeDetailsActivity entry = actionHost.activity;
                // The User-Agent header goes into a single Bundle that is attached under both the
                // standard HTTP headers extra and a plain headers key, so a player reading either
                // key finds it.
                UserAgentHeader.put(entry.appSettings, bundle, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                vlcIntent.putExtra("headers", bundle);
                vlcIntent.putExtra("secure_uri", true);

                try {
                    entry.startActivity(vlcIntent);
                    // The dialog hides only when the launch succeeds; on the store-page path it
                    // stays open.
                    view1.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    vlcIntent = new Intent(Intent.ACTION_VIEW);
                    StorePage.open("market://details?id=org.videolan.vlc", vlcIntent, entry, vlcIntent);
                }
                break;
            }
        }
    }
}
