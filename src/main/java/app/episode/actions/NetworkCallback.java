/*
 * Shows one network's titles as paged item_genre cells, reusing MediaAdapter's view holder and
 * diff callback. Each bind fills the cell and sets a click that opens the details screen chosen by
 * the media type.
 */
package app.episode.actions;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import app.browse.MediaAdapter;
import app.ads2.AppUtils;

/**
 * The paged grid of one network's titles (NetworkAdapter hands it each network's PagedList): a
 * poster and title per title; a tap opens the movie, serie or anime details.
 */
public class NetworkCallback extends PagedListAdapter<Media, MediaAdapter.MediaViewHolder> {
    public final Context context;

    public NetworkCallback(Context context) {
        // The diff callback lets a newly submitted PagedList update only the cells whose items
        // changed.
        super(MediaAdapter.diffCallback);
        this.context = context;
    }

    @NonNull
    @Override
    public MediaAdapter.MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaAdapter.MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaAdapter.MediaViewHolder holder, int position) {
        Media media = getItem(position);
        // getItem can return null for a position whose page is not loaded yet; such a cell is left
        // as it is.
        if (media == null) {
            return;
        }
        AppUtils.loadImage(context, media.getPosterPath(), holder.poster);
        // Movies show their title, and other types show their name.
        holder.title.setText("movie".equals(media.getType()) ? media.getTitle() : media.getName());
        holder.typeLabel.setText(media.getTypeLabel());
        holder.subtitle.setVisibility(media.getSubtitle() != null ? View.VISIBLE : View.GONE);
        holder.subtitle.setText(media.getSubtitle());
        holder.itemView.setOnClickListener(v -> {
            // Type anime or serie picks its own screen. Any other type, including movie or null,
            // opens MovieDetailsActivity, and all three screens receive the media under the movie
            // extra.
            Class<?> screen = "anime".equals(media.getType()) ? AnimeDetailsActivity.class
                    : "serie".equals(media.getType()) ? SerieDetailsActivity.class : MovieDetailsActivity.class;
            Intent intent = new Intent(v.getContext(), screen);
            intent.putExtra("movie", media);
            v.getContext().startActivity(intent);
        });
    }
}
