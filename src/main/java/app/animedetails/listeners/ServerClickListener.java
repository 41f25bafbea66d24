package app.animedetails.listeners;

import android.view.View;

import episodes.MediaItem2;

/**
 * Forwards the click to the option binding's onEpisodeClick with the media and position captured
 * at construction.
 */
public final class ServerClickListener implements View.OnClickListener {
    public final EpisodeAdapter.OptionBinding owner;
    public final MediaItem2 media;
    public final int position;
    public ServerClickListener(EpisodeAdapter.OptionBinding owner, MediaItem2 media, int position)
    {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        owner.onEpisodeClick(this.media, this.position);
    }
}
