/*
 * Handles a pick in a list dialog of stream sources for an anime episode; which is the picked
 * source. With a connected cast session, it casts that source's url for the first item of the
 * first season. Otherwise, if external players are enabled, it opens a bottom sheet with four
 * options: vlc, mxPlayer, easyplexPlayer and webCast. Each option is wired to a listener that gets
 * the same sources, the pick and the sheet. If external players are disabled, it builds a
 * PlaybackRequest itself and opens EasyPlexMainPlayer.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import app.ui.listeners.DetailsDismissListener;
import playback.PlaybackRequest;
import seasons.MediaSeason;
import quality.QualityOption;
import app.episode.actions.FeaturedAdapter.FeaturedHolder;
import dialogs.DialogWindowUtils;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final CastSession castSession;
    public final Media media;
    public final FeaturedHolder.MediaSourceDialogHolder holder;
    public final ArrayList sources;
    /**
     * Index of the episode within the first item of the first season. The picked source comes from
     * the which argument of onClick instead.
     */
    public final int index;
    public final String quality;
    public final String mediaType = "anime";
    public final String url;
    public final Integer seasonNumber, startPosition, endPosition;
    public final String episodeTitle;
    public final String posterPath;
    public final String backdropPath;
    public final String tagline;
    public final String genres;
    public final String runtime;
    public final String subtitleUrl;
    public final float speed;


    public StreamSourceDialogListener(FeaturedHolder.MediaSourceDialogHolder holder, CastSession castSession, Media media, ArrayList sources, int index, String quality, String url, Integer seasonNumber, String episodeTitle, String posterPath, String backdropPath, String tagline, String genres, String runtime, String subtitleUrl, Integer startPosition, Integer endPosition, float speed) {

        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.index = index;
        this.quality = quality;
        this.url = url;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.tagline = tagline;
        this.genres = genres;
        this.runtime = runtime;
        this.subtitleUrl = subtitleUrl;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;

    }


    @Override
    public final void onClick(final DialogInterface dialog, final int which) {

        final FeaturedHolder actions = holder.actions;


        // A null session and a session that is not connected both go to local playback.
        if (castSession != null && castSession.isConnected()) {
            actions.startCasting((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0), castSession, ((QualityOption) sources.get(which)).url, media);

        } else {

            // With external players enabled, let the user pick the player first
            if (((FeaturedAdapter) holder.actions.activity).settingsManager.getSettings().getExternalPlayersEnabled() == 1) {


                Dialog dialog2 = new Dialog(actions.activity.context);
                // The sheet is set up with Window.FEATURE_NO_TITLE, the dialog_bottom_stream
                // layout and a transparent background. The resulting params are anchored to the
                // bottom and set to MATCH_PARENT in both directions.
                WindowManager.LayoutParams layoutParams = DialogBackground.paint(DialogSetup.setUp(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog2, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcBt = dialog2.findViewById(R.id.vlc);
                LinearLayout mxBt = dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexBt = dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastBt = dialog2.findViewById(R.id.webCast);


                // Every option receives which as its source index, plus dialog2.
                // PlayerLaunchClickListener, for example, hides dialog2 after starting the player.
                vlcBt.setOnClickListener(new DownloadClickListener(holder, sources, which, media, dialog2));

                mxBt.setOnClickListener(new ServerSelectClickListener(holder, sources, which, media, dialog2));

                webCastBt.setOnClickListener(new ServerPickClickListener(holder, sources, which, media, dialog2));

                // The built-in option also gets index as its episode index, so it builds almost
                // the same request as the direct branch below. The difference is that it passes
                // media.getMediaType() where the direct branch passes null.
                easyplexBt.setOnClickListener(new PlayerLaunchClickListener(holder, media, index, quality, sources, which, url, seasonNumber, episodeTitle, posterPath, backdropPath, tagline, genres, runtime, subtitleUrl, startPosition, endPosition, speed, dialog2));

                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);

                View cancel = dialog2.findViewById(R.id.bt_close);
                // The close button dismisses dialog2 through DetailsDismissListener with the value
                // 4.
                cancel.setOnClickListener(new DetailsDismissListener(dialog2, 4));

                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);


            } else {

                String imdbId = media.getId();
                final String idepmdb = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getTmdbId();
                final String videoUrl = ((QualityOption) sources.get(which)).url;
                final Integer releaseYear = media.getPremium();
                final int episodeNumber = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getEpisodeNumber();
                // startPosition and endPosition are unboxed to int here, so both must be non-null
                // on this path. PlayerLaunchClickListener passes them on as Integer.
                final int watchPosition = startPosition;
                final int endMediaPosition = endPosition;
                // This path puts null in the media-type slot, while the literal "anime" goes in
                // the earlier type argument.
                final String mediaType = null;
                final String sessionId = actions.activity.sessionId;
                final String title = media.getName();
                final String poster = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getPosterPath();
                final String backdrop = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getBackdropPath();
                final int episodeId = ((EpisodeModel) ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getItems().get(0)).getEpisodes().get(index)).getEpisodeId();

                // The request is stored on the activity's playbackRequest and sent as the
                // easyplex_media_key extra, with the Media under "movie". No dialog is hidden on
                // this path because none was opened.
                actions.activity.playbackRequest = PlaybackRequest.create(imdbId, null, idepmdb, "anime", quality, videoUrl, url, null, seasonNumber, episodeTitle, posterPath, backdropPath, tagline, genres, null, runtime, releaseYear, episodeNumber, mediaType, subtitleUrl, watchPosition, endMediaPosition, sessionId, title, speed, poster, backdrop, episodeId);

                Intent intent = new Intent(actions.activity.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", actions.activity.playbackRequest);
                intent.putExtra("movie", media);
                actions.activity.context.startActivity(intent);

            }


        }
    }
}
