/*
 * Swaps the subtitle of the playing media when a subtitle row is tapped. The player's current
 * request takes the row's url and language, and playback is rebuilt and returned to its old
 * position.
 */
package app.ads;

import android.view.View;

import app.media.model.SubtitleSource;
import app.player.callbacks.BasePlayerActivity;
import playback.PlaybackRequest;

/**
 * A tap on a row of SubtitleAdapter: the player takes the row's subtitle (link, language and type)
 * for the media it plays and goes on from where it was.
 */
public final class SubtitleClickListener implements View.OnClickListener {
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final SubtitleSource subtitle;
    public final String type;
    public final String language;
    public final String url;

    public SubtitleClickListener(SubtitleAdapter.SubtitleViewHolder holder, SubtitleSource subtitle, String type, String language, String url) {
        this.holder = holder;
        this.subtitle = subtitle;
        this.type = type;
        this.language = language;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        SubtitleAdapter adapter = holder.adapter;
        // The language is stored even when the context is not a player or has no media.
        adapter.language = language;
        if (!(adapter.context instanceof BasePlayerActivity)) {
            return;
        }
        BasePlayerActivity player = (BasePlayerActivity) adapter.context;
        PlaybackRequest media = player.mediaModel;
        if (media == null) {
            return;
        }
        media.subtitleUrl = url;
        media.subtitleLanguage = language;
        // The position is read before the reset restarts playback from the request, and seekTo
        // then restores it; with no player it is 0.
        long position = player.player != null ? player.player.getCurrentPosition() : 0L;
        player.resetAndPrepareWithAutoplay(media);
        if (player.player != null) {
            player.player.seekTo(position);
        }
    }
}
