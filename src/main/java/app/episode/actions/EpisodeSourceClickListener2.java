/*
 * Downloads one latest-episode source when its row is tapped. The URL and episode captured at
 * construction go to AppUtils.startLatestEpisodeDownload with the context of the handler's
 * adapter, and the dialog is then hidden rather than dismissed.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import app.ads2.AppUtils;

public final class EpisodeSourceClickListener2 implements View.OnClickListener
{

    public final RewardedAdHandler holder;
    public final String url;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSourceClickListener2(RewardedAdHandler holder, String url, LatestEpisodes episode, Dialog dialog)
    {
        this.holder = holder;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        AppUtils.startLatestEpisodeDownload(this.holder.adapter.context, this.url, this.episode);
        this.dialog.hide();
    }
}
