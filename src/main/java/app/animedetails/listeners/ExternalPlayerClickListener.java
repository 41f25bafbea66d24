/*
 * Starts playback of a chosen link in one of two ways, chosen by the mode integer. Mode 0 sends
 * the selected quality URL to a pinned external app, with title, poster and a header bundle, and
 * opens the store page if that app is missing. Any other mode opens an episode link of a featured
 * media item through AppUtils.openLink and hides a dialog. The media and history fields are cast
 * differently per mode, so callers must match objects to the mode.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.animes.AnimeLinkCallback;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.episode.actions.FeaturedAdapter;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;
import seasons.MediaSeason;
import prefs.UserAgentHeader;
import util.StorePage;
import android.net.Uri;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    /**
     * In mode 0 this is an ArrayList of QualityOption, indexed by index. Otherwise it is a Media
     * whose first season's first item supplies the episode list that index selects.
     */
    public final Object media;
    public final int index;
    /**
     * Holds a History in mode 0, and the Dialog to hide in every other mode.
     */
    public final Object history;
    public ExternalPlayerClickListener(Object holder, Object media, int index, Object history, int mode)
    {
        this.mode = mode;
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.history = history;
    }
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                AnimeLinkCallback callback = (AnimeLinkCallback) holder;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((ArrayList<QualityOption>) media).get(index).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                History history = (History) this.history;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());

                android.os.Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = callback.host.owner;
                // The helper is given the "Referer" key here, unlike the other launchers, which
                // give it "User-Agent".
                UserAgentHeader.put(activity.appSettings, bundle, "Referer");
                // putString replaces any value already under "User-Agent", so this line decides
                // the final user agent whatever the helper wrote.
                bundle.putString("User-Agent", activity.appSettings.getSettings().getUserAgent());

                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // In this mode no dialog is hidden, whether the launch succeeds or falls back to
                // the store.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException me) {
                    Intent intentgp = new Intent(Intent.ACTION_VIEW);
                    StorePage.open("market://details?id=com.instantbits.cast.webvideo", intentgp, activity, intentgp);
                }
                break;
            default:
                FeaturedAdapter.FeaturedHolder featuredHolder = (FeaturedAdapter.FeaturedHolder) holder;
                Context context = featuredHolder.owner.context;
                Media item = (Media) media;
                // Always reads season 0 and item 0, and index picks the episode inside it. An
                // empty season or item list throws IndexOutOfBoundsException before the link is
                // opened.
                AppUtils.openLink(context, ((EpisodeModel) ((MediaItem2) ((MediaSeason) item.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getLink(), (MediaItem2) ((MediaSeason) item.getSeasons().get(0)).getItems().get(0));
                ((Dialog) this.history).hide();
                break;
        }
    }
}
