/*
 * Handles a tap on an entry of a server-choice dialog by building a PlaybackRequest for the chosen
 * server and starting it with autoplay. The fields hold the dialog's context: title, quality,
 * server list, language, season, episode list and indices, subtitle URL, referer and source type.
 * Subtitle, description, track and timing values are read from the player's PlayerViewModel2 at
 * click time. The request is stored in the player's currentMedia and then passed to
 * resetAndPrepareWithAutoplay.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import episodes.MediaItem2;
import playback.PlaybackRequest;
import responses.CommentsResponse;
import quality.QualityOption;
import app.player.PlayerViewModel2;

public final class ServerDialogClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.ServerLinksListener owner;
    public final String title;
    public final String mediaType;
    public final String quality;
    /**
     * Holds QualityOption items, indexed by the dialog's which argument, so their order must match
     * the dialog entries.
     */
    public final ArrayList servers;
    public final String language;
    public final Integer season;
    public final CommentsResponse episodeList;
    /**
     * Position in episodeList's episodes of the episode being played.
     */
    public final int episodeIndex;
    public final int seasonNumber;
    public final int episodeNumber;
    public final int serverIndex;
    public final String subtitleUrl;
    public final String referer;
    public final int sourceType;

    public ServerDialogClickListener(EasyPlexMainPlayer.ServerLinksListener owner, String title, String quality, ArrayList servers, String language, Integer season, CommentsResponse episodeList, int episodeIndex, int seasonNumber,
            int episodeNumber, int serverIndex, String subtitleUrl, String referer, int sourceType) {
        this.owner = owner;
        this.title = title;
        // mediaType is always "anime"; the constructor takes no type argument.
        this.mediaType = "anime";
        this.quality = quality;
        this.servers = servers;
        this.language = language;
        this.season = season;
        this.episodeList = episodeList;
        this.episodeIndex = episodeIndex;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.serverIndex = serverIndex;
        this.subtitleUrl = subtitleUrl;
        this.referer = referer;
        this.sourceType = sourceType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EasyPlexMainPlayer player = this.owner.player;
        String subtitleText = ((PlayerViewModel2) player.getPlayerState()).getSubtitleText();
        // which is the tapped entry's index; a value outside servers throws
        // IndexOutOfBoundsException.
        String qualityLabel = ((QualityOption) this.servers.get(which)).label;
        String description = ((PlayerViewModel2) player.getPlayerState()).getDescription();
        CommentsResponse episodes = this.episodeList;
        List<MediaItem2> list = episodes.getEpisodes();
        int index = this.episodeIndex;
        // The episode is looked up by episodeIndex, which must lie within the episode list.
        String episodeId = String.valueOf(list.get(index).getEpisodeId());
        String episodeName = ((MediaItem2) episodes.getEpisodes().get(index)).getEpisodeName();
        String episodeDescription = ((PlayerViewModel2) player.getPlayerState()).getDescription();
        Integer episodeIndexValue = index;
        // episodeId and itemId come from the same episode id, converted to text twice.
        String itemId = String.valueOf(((MediaItem2) episodes.getEpisodes().get(index)).getEpisodeId());
        Integer selectedTrack = ((PlayerViewModel2) player.getPlayerState()).getSelectedTrackIndex();
        String subtitleLabel = ((PlayerViewModel2) player.getPlayerState()).getSubtitleLabel();
        String elapsedText = ((PlayerViewModel2) player.getPlayerState()).getElapsedText();
        String remainingTime = ((PlayerViewModel2) player.getPlayerState()).getRemainingTime();
        String serverName = ((PlayerViewModel2) player.getPlayerState()).getServerName();
        // The rating is stored as text and parsed here; a null or non-numeric rating makes
        // Float.parseFloat throw before playback starts.
        float rating = Float.parseFloat(((MediaItem2) episodes.getEpisodes().get(index)).getRating());
        String referer = this.referer;
        int sourceType = this.sourceType;
        // null is passed for the request fields this click does not supply, and the request is
        // assigned to currentMedia before being handed to the player.
        player.resetAndPrepareWithAutoplay(player.currentMedia = PlaybackRequest.create(subtitleText, null, this.title, this.mediaType, this.quality, qualityLabel, this.language, null, this.season, description, episodeId, null, episodeName, episodeDescription, episodeIndexValue, itemId, selectedTrack, this.seasonNumber, subtitleLabel, elapsedText, this.episodeNumber, this.serverIndex, remainingTime, serverName, rating, this.subtitleUrl, referer, sourceType));
    }
}
