/*
 * Handles a pick in the source dialog. It takes the chosen QualityOption's url, builds a
 * PlaybackRequest for the selected episode, stores it as the player's currentMedia and restarts
 * playback with autoplay. Title, id, slug and rating come from episodeList at selectedIndex,
 * values such as subtitle text, description, track index and server name come from the current
 * view model, and the rest were captured at construction.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import responses.CommentsResponse;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.player.PlayerViewModel2;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer.StreamSourceSelector;

import java.util.ArrayList;

public final class SubtitleSelectionListener implements DialogInterface.OnClickListener {
    public final StreamSourceSelector owner;

    public final String url;

    /**
     * Always "1", because the constructor takes no quality argument.
     */
    public final String quality;

    public final String name;

    public final ArrayList sources;

    public final CommentsResponse episodeList;

    public final int selectedIndex;

    public final String referer;

    public final int season;

    public final int episode;

    public final int duration;

    public final String thumbnail;

    public final String posterPath;

    public final int resumePosition;

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        EasyPlexMainPlayer mainPlayer = owner.player;
        PlayerViewModel2 playerViewModel = (PlayerViewModel2) mainPlayer.getPlayerViewModel();
        String desc = playerViewModel.getSubtitleText();
        // The dialog index is used directly on sources, so sources must list the options in the
        // same order as the dialog rows.
        QualityOption option = (QualityOption) sources.get(index);
        String sizeUrl = option.url;
        // The assignment inside the argument sets currentMedia before resetAndPrepareWithAutoplay
        // runs. The episode id goes in once as a number and twice as a string, and the description
        // is passed twice. The rating is parsed with Float.parseFloat, so "7.5" becomes 7.5f, a
        // null rating throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        mainPlayer.resetAndPrepareWithAutoplay(
                mainPlayer.currentMedia = PlaybackRequest.create(
                        desc,
                        null,
                        url,
                        quality,
                        name,
                        sizeUrl,
                        episodeList.getItems().get(selectedIndex).getTitle(),
                        null,
                        episodeList.getItems().get(selectedIndex).getId(),
                        ((PlayerViewModel2) mainPlayer.getPlayerViewModel()).getDescription(),
                        String.valueOf(episodeList.getItems().get(selectedIndex).getId()),
                        referer,
                        episodeList.getItems().get(selectedIndex).getSlug(),
                        ((PlayerViewModel2) mainPlayer.getPlayerViewModel()).getDescription(),
                        selectedIndex,
                        String.valueOf(episodeList.getItems().get(selectedIndex).getId()),
                        ((PlayerViewModel2) mainPlayer.getPlayerViewModel()).getSelectedTrackIndex(),
                        season,
                        ((PlayerViewModel2) mainPlayer.getPlayerViewModel()).getSubtitleLabel(),
                        ((PlayerViewModel2) mainPlayer.getPlayerViewModel()).getElapsedText(),
                        episode,
                        duration,
                        ((PlayerViewModel2) mainPlayer.getPlayerViewModel()).getRemainingTime(),
                        ((PlayerViewModel2) mainPlayer.getPlayerViewModel()).getServerName(),
                        Float.parseFloat(episodeList.getItems().get(selectedIndex).getRating()),
                        thumbnail,
                        posterPath,
                        resumePosition));
    }

    public SubtitleSelectionListener(StreamSourceSelector owner, String url, String name, ArrayList sources, CommentsResponse episodeList, int selectedIndex, String referer, int season, int episode, int duration, String thumbnail, String posterPath, int resumePosition) {
        super();
        this.owner = owner;
        this.url = url;
        // The quality value is fixed here no matter which source dialog built the listener.
        this.quality = "1";
        this.name = name;
        this.sources = sources;
        this.episodeList = episodeList;
        this.selectedIndex = selectedIndex;
        this.referer = referer;
        this.season = season;
        this.episode = episode;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.posterPath = posterPath;
        this.resumePosition = resumePosition;
    }

}
