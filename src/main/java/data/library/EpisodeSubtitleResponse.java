package data.library;

import episodes.EpisodeModel;

/**
 * The answer of the episode subtitles endpoints (series and anime): the episode's stream with its
 * subtitle list; the player's subtitle observers read it as an EpisodeModel.
 */
public class EpisodeSubtitleResponse extends EpisodeModel {
}
