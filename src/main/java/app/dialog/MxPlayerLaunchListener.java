/*
 * Responds to a clicked player option. Mode 0 passes a Media entry's chosen link to
 * AppUtils.openWebCaster. Any other mode builds an explicit VIEW intent for the
 * com.mxtech.videoplayer.ad package, carrying the first episode's link, title, poster and
 * User-Agent headers. owner and data are stored loosely typed and cast back according to mode.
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

public final class MxPlayerLaunchListener implements View.OnClickListener {
    public final int mode;

    /**
     * An EpisodeActionHost in mode 0 and an AnimeDetailsActivity.ActionHost otherwise; a
     * mismatched pair fails with ClassCastException on click.
     */
    public final Observer owner;
    public final Object data;
    public final int index;
    public final Dialog dialog;

    public MxPlayerLaunchListener(Observer owner, Object data, int index, Dialog dialog, int mode) {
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
                AppUtils.openWebCaster(streamActionHandler.adapter.context, data1.getVideos().get(index1).getLink(), data1);
                dialog1.hide();
                break;
            }
            default: {
                final Dialog view1 = this.dialog;
                final int target_type = this.index;
                final AnimeDetailsActivity.ActionHost actionHost = (AnimeDetailsActivity.ActionHost) this.owner;
                final CommentsResponse movie_data = (CommentsResponse) this.data;
                // Throws NullPointerException at once if the owner is null.
                actionHost.getClass();
                Intent mxIntent = new Intent(Intent.ACTION_VIEW);
                // target_type serves only as an index into the first episode's video list, not as
                // a type code.
                mxIntent.setDataAndType(Uri.parse(movie_data.getEpisodes().get(0).getVideos().get(target_type).getLink()), "video/*");
                mxIntent.setPackage("com.mxtech.videoplayer.ad");
                mxIntent.putExtra("title", movie_data.getEpisodes().get(0).getTitle());
                mxIntent.putExtra("poster", movie_data.getEpisodes().get(0).getPoster());
                Bundle bundle = new Bundle();

                AnimeDetailsActivity entry = actionHost.activity;
                UserAgentHeader.put(entry.appSettings, bundle, "User-Agent");
                // The same Bundle goes under two keys, so a player reading either key finds the
                // User-Agent header.
                mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                mxIntent.putExtra("headers", bundle);
                mxIntent.putExtra("secure_uri", true);
                try {
                    entry.startActivity(mxIntent);
                    // Hiding happens only after startActivity succeeds, so a missing player leaves
                    // the dialog up while the store page opens.
                    view1.hide();
                } catch (ActivityNotFoundException e) {
                    // MX Player is not installed: open its store page instead
                    mxIntent = new Intent(Intent.ACTION_VIEW);
                    StorePage.open("market://details?id=com.mxtech.videoplayer.ad", mxIntent, entry, mxIntent);
                }
                break;
            }
        }
    }
}
