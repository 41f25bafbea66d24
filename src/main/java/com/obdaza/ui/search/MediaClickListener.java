package com.obdaza.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

/**
 * Opens the details screen of a tapped search result, chosen by its type ("movie", "serie",
 * "anime", "Streaming", as SearchAdapter matches them); the title goes along as the "movie" extra.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchViewHolder holder;
    public final Media media;

    public MediaClickListener(SearchAdapter.SearchViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Class<?> screen;
        if ("movie".equals(media.getType())) screen = MovieDetailsActivity.class;
        else if ("serie".equals(media.getType())) screen = SerieDetailsActivity.class;
        else if ("anime".equals(media.getType())) screen = AnimeDetailsActivity.class;
        else if ("Streaming".equals(media.getType())) screen = StreamingetailsActivity.class;
        else return;
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
