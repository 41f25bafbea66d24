package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import downloads.DownloadInfo2;
import episodes.MediaItem2;
import playback.PlaybackRequest;

/**
 * Hands a chosen stream link to a player: launch* to VLC, start* to MX Player, open* to the web
 * caster (each falls back to the app's store page when it is not installed), playStream to the
 * app's own player. The request headers come from StreamConfig.
 */
public final class PlayerLauncher {

    public static final String VLC_PACKAGE = "org.videolan.vlc";
    public static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    public static final String WEB_CASTER_PACKAGE = "com.instantbits.cast.webvideo";

    /** The link last handed to a player. */
    public static final MutableLiveData<String> streamLiveData = new MutableLiveData<>();
    /** The title of what is being played, sent as the players' "title" extra. */
    public static String mediaTitle;

    private PlayerLauncher() {
    }

    public static void launchMediaStream(Context context, String link, Media media, DownloadInfo2 video) {
        openIn(context, link, media.getTitle(), media.getPosterPath(), VLC_PACKAGE);
    }

    public static void launchEpisodeStream(Context context, String link, MediaItem2 episode) {
        openIn(context, link, episode.getName(), episode.getStillPath(), VLC_PACKAGE);
    }

    public static void launchLatestEpisodeStream(Context context, String link, LatestEpisodes episode) {
        openIn(context, link, episode.getEpisodeName(), null, VLC_PACKAGE);
    }

    public static void startMediaStream(Context context, String link, Media media) {
        openIn(context, link, media.getTitle(), media.getPosterPath(), MX_PLAYER_PACKAGE);
    }

    public static void startEpisodeStream(Context context, String link, MediaItem2 episode) {
        openIn(context, link, episode.getName(), episode.getStillPath(), MX_PLAYER_PACKAGE);
    }

    public static void startLatestEpisodeStream(Context context, String link, LatestEpisodes episode) {
        openIn(context, link, episode.getEpisodeName(), null, MX_PLAYER_PACKAGE);
    }

    public static void openMediaStream(Context context, String link, Media media) {
        openIn(context, link, media.getTitle(), media.getPosterPath(), WEB_CASTER_PACKAGE);
    }

    public static void openEpisodeStream(Context context, String link, MediaItem2 episode, prefs.SettingsManager settingsManager) {
        openIn(context, link, episode.getName(), episode.getStillPath(), WEB_CASTER_PACKAGE);
    }

    public static void openLatestEpisodeStream(Context context, String link, LatestEpisodes episode) {
        openIn(context, link, episode.getEpisodeName(), null, WEB_CASTER_PACKAGE);
    }

    /**
     * Plays the link in the app's player as a movie ("0"); the media travels as the "movie"
     * extra. subtitle, when given, is the subtitle link; fromDownload marks an offline file.
     */
    public static void playStream(Context context, String link, Media media, prefs.SettingsManager settingsManager, String subtitle, boolean fromDownload) {
        mediaTitle = media.getTitle();
        streamLiveData.setValue(link);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, media.getTmdbId(), "0",
                media.getTitle(), link, media.getBackdropPath(), subtitle, null, null, null, null,
                null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0F, null, null, 0));
        intent.putExtra("movie", media);
        if (fromDownload) intent.putExtra("offline", true);
        start(context, intent);
    }

    private static void openIn(Context context, String link, String title, String poster, String packageName) {
        mediaTitle = title;
        streamLiveData.setValue(link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(link), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", StreamConfig.userAgent);
        headers.putString("Referer", StreamConfig.referer);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            // The player is not installed: open its store page instead.
            try {
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException ignored) {
                // No store app can open the link either.
            }
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
