/*
 * Click handler for option dialogs that either starts playback of a link or passes the link to an
 * external downloader. The kind set by the caller decides what holder and item are. Kind 0 is an
 * episode host with a Media, and kind 1 is a stream link callback with a LatestEpisodes entry.
 * Kind 2 and every other value use a downloads-list view holder with a link string. The two
 * playback paths hide the dialog, the default path dismisses it, and case 2 hands the dialog to
 * ExternalDownloader.open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeHolderAction;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import downloads.DownloadInfo2;
import prefs.SettingsRepository;
import ui.media.DownloadsAdapter;

public final class OptionClickListener implements View.OnClickListener {
    // Selects which caller built this listener and how holder / item are read.
    public final int kind;
    public final Object holder;
    public final Object item;
    public final Dialog dialog;

    public OptionClickListener(Object holder, Object item, Dialog dlg, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The first download is always used, so an empty download list makes get fail
                // before playback or hide.
                int index = 0x0;
                EpisodeAdapter.StreamActionHandler.EpisodeActionHost ctrl = (EpisodeAdapter.StreamActionHandler.EpisodeActionHost) holder;
                Context ctx = ctrl.handler.resolver.context;
                Media media_data = (Media) item;
                String link = media_data.getDownloads().get(index).getLink();
                SettingsRepository settingsRepository = ctrl.handler.resolver.settings;
                DownloadInfo2 downloadInfo2 = media_data.getDownloads().get(index);
                AppUtils.playMediaLink(ctx, link, media_data);
                dialog.hide();
                break;
            case 1:
                // The callback's inner holder supplies both the context and the settings through
                // its controller.
                var h2 = ((app.episode.actions.StreamLinkCallback) holder).holder;
                Context context = h2.controller.context;
                LatestEpisodes episode = (LatestEpisodes) item;
                String episodeLink = episode.getLink();
                SettingsRepository settings_M = h2.controller.settingsRepository;

                AppUtils.playEpisodeLink(context, episodeLink, episode);
                dialog.hide();
                break;

            case 2:
                // The downloads list's "with 1DM" option.
                ui.media.ExternalDownloader.open((DownloadsAdapter.DownloadViewHolder) holder, (String) item, dialog, ui.media.ExternalDownloader.ONE_DM);
                break;

            default:
                var adapterHolder = (DownloadsAdapter.DownloadViewHolder) holder;
                Context ctx2 = adapterHolder.adapter.context;
                String string = (String) item;
                Media media2 = adapterHolder.adapter.media;
                SettingsRepository settings2 = adapterHolder.adapter.settings;
                // Unlike the other branches, this one passes the adapter's own settings
                // explicitly, with null and false as the last two arguments.
                AppUtils.playMediaLinkWithSettings(ctx2, string, media2, settings2, null, false);
                // dismiss removes the dialog window, while the other playback branches only hide
                // it.
                dialog.dismiss();
                break;
        }

    }
}
