package app.home;

import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import app.episode.actions.MediaAdapter;

/** A tap on an anime cell of the home rows (mode 1) opens its details screen, the Media under "movie". */
public final class MediaClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaAdapter adapter;
    public final Media media;

    public MediaClickListener(int mode, MediaAdapter adapter, Media media) {
        this.mode = mode;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }
}
