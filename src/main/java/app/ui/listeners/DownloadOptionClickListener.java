/*
 * Handles a choice from the download server list, checking the chosen EpisodeModel in order. Type
 * 1 has no download, so an explanatory dialog is shown instead. Otherwise, an external-mode link
 * opens in another app through ACTION_VIEW. A resolve-mode link first goes through a fresh
 * VideoUrlResolver whose callback carries the choice on. Any other link goes straight to
 * downloadEpisode. The player-mode setting only decides which callback class receives the resolved
 * result.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdaza.R;

import java.util.List;

import app.ads2.AppConstants;
import app.ads2.DialogHelper;
import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import prefs.ResolverKey;

public final class DownloadOptionClickListener implements DialogInterface.OnClickListener {
    public final List items;
    public final AdPlaybackController parent;
    public final MediaItem2 servers;

    public DownloadOptionClickListener(AdPlaybackController parent, List items, MediaItem2 servers) {
        this.parent = parent;
        this.items = items;
        this.servers = servers;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the tapped row and indexes items directly, so items must be the same list the
        // dialog was built from.
        if (((EpisodeModel) items.get(which)).getType() != 1) {
            if (parent.settingsRepository.getSettings().getPlayerMode() == 1) {
                // External mode is tested before resolve mode, so a link with both set opens
                // externally.
                if (((EpisodeModel) items.get(which)).getExternalMode() == 1) {
                    Intent externalApp = new Intent("android.intent.action.VIEW", Uri.parse(((EpisodeModel) items.get(which)).getLink()));
                    parent.context.startActivity(externalApp);
                } else if (((EpisodeModel) items.get(which)).getResolveMode() == 1) {
                    // A new resolver replaces parent.resolver on every resolve, so parent only
                    // reaches the latest request's resolver and listener.
                    parent.resolver = new VideoUrlResolver(parent.context);
                    // The key is replaced only when a stream key exists and ResolverKey.isMissing returns false.
                    // Otherwise the previous static key stays.
                    if (parent.settingsRepository.getSettings().getStreamKey() != null && !ResolverKey.isMissing(parent.settingsRepository))
                        VideoUrlResolver.streamsbApiKey = ResolverKey.get(parent.settingsRepository, parent.resolver);
                    // The base URL is a static field shared by every resolver. It is copied from
                    // AppConstants just before resolve is called.
                    VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl;
                    // QualitySelectionCallback2 receives the result when player mode is 1. The
                    // other branch passes the same arguments to QualitySelectionCallback4.
                    parent.resolver.listener = new QualitySelectionCallback2(parent, servers, items, which);
                    parent.resolver.resolve(((EpisodeModel) items.get(which)).getLink());
                } else {
                    parent.downloadEpisode(servers, ((EpisodeModel) items.get(which)).getLink(), (EpisodeModel) items.get(which));
                }
            } else {
                if (((EpisodeModel) items.get(which)).getExternalMode() == 1) {
                    Intent externalApp = new Intent("android.intent.action.VIEW", Uri.parse(((EpisodeModel) items.get(which)).getLink()));
                    parent.context.startActivity(externalApp);
                } else if (((EpisodeModel) items.get(which)).getResolveMode() == 1) {
                    parent.resolver = new VideoUrlResolver(parent.context);
                    if (parent.settingsRepository.getSettings().getStreamKey() != null && !ResolverKey.isMissing(parent.settingsRepository))
                        VideoUrlResolver.streamsbApiKey = ResolverKey.get(parent.settingsRepository, parent.resolver);
                    VideoUrlResolver.apiBaseUrl = AppConstants.apiBaseUrl;
                    parent.resolver.listener = new QualitySelectionCallback4(parent, servers, items, which);
                    parent.resolver.resolve(((EpisodeModel) items.get(which)).getLink());
                } else {
                    parent.downloadEpisode(servers, ((EpisodeModel) items.get(which)).getLink(), (EpisodeModel) items.get(which));
                }
            }
        } else {
            DialogHelper.showNoDownloadDialog(parent.context, parent.context.getString(R.string.about_no_stream_download));
        }
    }
}
