package ui;

import playlist.PlaylistResult;

/**
 * What the player's controls ask the player screen to do: open its panels (servers, episodes,
 * genres, subtitles, options, tracks, speed, actions), skip the intro, go to the next episode,
 * retry, restart, and keep the title and overlay in step with the media.
 */
public interface PlayerUiListener {

    void showGenres();

    void showEpisodes();

    void showStreamingChannels();

    void showSubtitles();

    void showOptions();

    void showTrackSelection();

    void showPlaybackSpeed();

    void showPlayerActions();

    void playNextEpisode();

    void restartPlayback();

    void onRetry();

    void skipIntro();

    void clearSubtitleText();

    void setMediaTitle(String title);

    void updateOverlayVisibility(String type);

    void onAutoplayChanged(boolean enabled);

    void onPlaylistLoaded(PlaylistResult result);
}
