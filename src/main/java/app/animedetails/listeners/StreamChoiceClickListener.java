/*
 * Routes a tap on a link row through three tests. A link flagged no-download shows an explanatory
 * dialog instead. Otherwise the download type setting picks the target: playStream for type 1 and
 * playDirect for any other type. Within either branch, a resolvable link is first resolved by a
 * fresh VideoUrlResolver set up with the API base URL and, when present, the streamsb key.
 */
package app.animedetails.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obdaza.R;
import app.ads2.AppConstants;
import app.ads2.DialogHelper;
import app.extractor.VideoUrlResolver;
import prefs.SettingsRepository;
import episodes.EpisodeModel;
import episodes.MediaItem2;

import java.util.List;
import prefs.ResolverKey;

/**
 * Handles a tap on a link in the link selector dialog.
 * External links open in the browser, links that need resolving go through the
 * resolver first, and all others are passed on directly.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {

    /**
     * Selector that provides the context, the preferences, the shared resolver field and both play
     * methods.
     */
    public final EpisodeLinkSelector presenter;
    public final List links;
    public final MediaItem2 episode;

    public StreamChoiceClickListener(EpisodeLinkSelector presenter, List links, MediaItem2 episode) {
        this.presenter = presenter;
        this.links = links;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeLinkSelector presenter2 = presenter;
        presenter2.getClass();

        List list = links;
        // A noDownload value of exactly 1 is the only case that blocks; 0 or any other value
        // proceeds.
        if (((EpisodeModel) list.get(i)).getNoDownload() != 1) {
            Context context = presenter2.context;
            SettingsRepository settingsRepository = presenter2.preferences;
            // The setting is read on every tap, so a change applies to the next click.
            int downloadType = settingsRepository.getSettings().getDownloadType();
            MediaItem2 episode2 = episode;

            // ── Download type 1: links go to playStream ───────────────────────
            if (downloadType == 1) {
                // External is tested before resolvable, so a link flagged as both opens in the
                // VIEW intent and is never resolved.
                if (((EpisodeModel) list.get(i)).getExternal() == 1) {
                    context.startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(((EpisodeModel) list.get(i)).getLink())));
                } else if (((EpisodeModel) list.get(i)).getResolvable() == 1) {
                    // Each resolvable tap replaces the selector's resolver field with a new
                    // instance, so the callback attached below belongs to this tap.
                    presenter2.resolver = new VideoUrlResolver(context);
                    // The key is set only when the stored key is non-null and ResolverKey does not
                    // report it missing; otherwise the static key keeps its previous value.
                    if (settingsRepository.getSettings().getStreamsbApiKey() != null && !ResolverKey.isMissing(settingsRepository)) {
                        VideoUrlResolver.streamsbApiKey = ResolverKey.get(settingsRepository, presenter2.resolver);
                    }
                    VideoUrlResolver rv = presenter2.resolver;
                    String str = AppConstants.API_BASE_URL;
                    rv.getClass();
                    // apiBaseUrl and streamsbApiKey are static, so every VideoUrlResolver instance
                    // shares them, not just this one.
                    VideoUrlResolver.apiBaseUrl = str;
                    EpisodeLinkSelector.PlayStreamCallback playStreamCallback =
                            new EpisodeLinkSelector.PlayStreamCallback(presenter2,episode2, list, i);
                    VideoUrlResolver rv2 = presenter2.resolver;
                    rv2.listener = playStreamCallback;
                    // The listener is attached before resolve is called, so even an immediate
                    // result reaches it.
                    rv2.resolve(((EpisodeModel) list.get(i)).getLink());
                } else {
                    presenter2.playStream(episode2, ((EpisodeModel) list.get(i)).getLink(), (EpisodeModel) list.get(i));
                }
            } else if (((EpisodeModel) list.get(i)).getExternal() == 1) {
                // ── Any other download type: links go to playDirect ───────────
                context.startActivity(new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(((EpisodeModel) list.get(i)).getLink())));
            } else if (((EpisodeModel) list.get(i)).getResolvable() == 1) {
                // Same resolver setup as in the type-1 branch; only the attached callback differs,
                // PlayDirectCallback instead of PlayStreamCallback.
                presenter2.resolver = new VideoUrlResolver(context);
                if (settingsRepository.getSettings().getStreamsbApiKey() != null && !ResolverKey.isMissing(settingsRepository)) {
                    VideoUrlResolver.streamsbApiKey = ResolverKey.get(settingsRepository, presenter2.resolver);
                }
                VideoUrlResolver presenter3 = presenter2.resolver;
                String str2 = AppConstants.API_BASE_URL;
                presenter3.getClass();
                VideoUrlResolver.apiBaseUrl = str2;
                VideoUrlResolver presenter4 = presenter2.resolver;
                presenter4.listener = new EpisodeLinkSelector.PlayDirectCallback(presenter2,episode2, list, i);
                presenter4.resolve(((EpisodeModel) list.get(i)).getLink());
            } else {
                presenter2.playDirect(episode2, ((EpisodeModel) list.get(i)).getLink(), (EpisodeModel) list.get(i));
            }
        } else {
            // This link can't be downloaded.
            DialogHelper.showNoDownloadDialog(presenter2.context, presenter2.context.getString(R.string.about_no_stream_download));
        }
    }
}
