package app.episode.actions;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

/** A tap on an anime cell of the home rows opens its details screen, the Media under "movie". */
public final class AnimeClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Media media;
    public final int mode;

    public AnimeClickListener(MediaAdapter adapter, Media media, int mode) {
        this.adapter = adapter;
        this.media = media;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }
}
