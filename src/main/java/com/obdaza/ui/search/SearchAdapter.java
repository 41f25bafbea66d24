/*
 * Shows search results as cards. Each bind loads two images, falling back to the config's
 * placeholder URL when a path is null or empty. It fills the name, release date, category label,
 * rating and genre according to the item's type, which is one of "Streaming", "anime", "movie" or
 * "serie". A tap goes to a MediaClickListener. userSession has to be set before any row with a
 * missing image is bound, and the context falls back to the list's own.
 */
package com.obdaza.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import app.databinding.MovieItemBinding4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import responses.CommentsResponse;

import app.ads2.AppUtils;
import app.ads2.TypedRequestBuilder;
import app.ads2.ImageRequestManager;

import prefs.SettingsRepository;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class SearchAdapter extends RecyclerView.Adapter {

    /**
     * Not injected here. The screen has to assign it, because the placeholder fallbacks read its
     * config.
     */
    public SettingsRepository userSession;

    public Context context;
    /**
     * Null until setItems runs, and getItemCount returns 0 until then.
     */
    public List<Media> items;

    /** Shows these titles in place of the current ones (a search's hits). */
    public void setItems(Collection<?> newItems) {
        // Copies into a new list and casts each element to Media. A null collection gives an empty
        // list, and a non-Media element throws ClassCastException.
        List<Media> list = new ArrayList<>();
        if (newItems != null) for (Object item : newItems) list.add((Media) item);
        this.items = list;
        notifyDataSetChanged();
    }

    /** Shows the suggested titles of a response. */
    public void setItems(CommentsResponse response) {
        // If getSuggested returns null, the list becomes empty through the null check in the other
        // overload.
        setItems(response.getSuggested());
    }

    /** The context defaults to the list's own when the screen set none. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The context is only taken when none was set, so a context the screen gave beforehand is
        // kept.
        if (context == null) context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchHolder = (SearchViewHolder) holder;
        Media data = items.get(position);
        MovieItemBinding4 binding = searchHolder.binding;

        // By default the poster goes into favoriteImage and the backdrop into posterImage. The
        // "Streaming" branch below swaps them.
        if (data.getPosterPath() != null && !data.getPosterPath().isEmpty()) {
            AppUtils.loadImage(context,data.getPosterPath(),binding.favoriteImage);

        }else {
            AppUtils.loadImageFallback(context, userSession.getConfig().getPlaceholderUrl(), binding.favoriteImage);
        }

        // A missing backdrop loads the config's placeholder URL instead, showing the bundled
        // episode placeholder while it loads.
        if (data.getBackdropPath() != null && !data.getBackdropPath().isEmpty()) {
            AppUtils.loadImage(context,data.getBackdropPath(),binding.posterImage);

        }else {
           //mostrar placeholder
            ((TypedRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(context))
                    .asBitmap()
                    .load(userSession.getConfig().getPlaceholderUrl()))
                    .fitCenter()
                    .placeholder(R.drawable.placehoder_episodes)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .into(binding.posterImage);
        }

        // The duration is set for every type, including types that match no branch below.
        binding.durationText.setText(data.getDuration());
        // From here on, nombre (yearText) gets the name, tiempo (titleText) the release date,
        // categoria (castText) the type label and calificacion (overviewText) the numeric rating.
        TextView nombre = binding.yearText;
        TextView tiempo = binding.titleText;
        TextView categoria = binding.castText;
        AppCompatRatingBar ratingBar = binding.ratingBar;
        TextView calificacion = binding.overviewText;
        // Rows are recycled and some branches below hide these views, so they are made visible
        // again on every bind.
        ratingBar.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.VISIBLE);
        binding.genreText.setVisibility(View.VISIBLE);

        // The comparisons are exact and case-sensitive: "Streaming" is capitalised and the other
        // types are not. Calling equals on the literal means a null type simply matches no branch.
        if ("Streaming".equals(data.getType())) {

            String url = data.getBackdropPath();
            if (url != null && !url.isEmpty()) {
                // Glide cancels the load already requested for the same view, so these loads
                // replace the ones made above.
                AppUtils.loadImage(context, data.getBackdropPath(), binding.favoriteImage);
            } else {
                AppUtils.loadImageFallback(context, userSession.getConfig().getPlaceholderUrl(), binding.favoriteImage);
            }

            url = data.getPosterPath();
            if (url != null && !url.isEmpty()) {
                AppUtils.loadImage(context, data.getPosterPath(), binding.posterImage);
            } else {
                AppUtils.loadImageFallback(context, userSession.getConfig().getPlaceholderUrl(), binding.posterImage);
            }

            nombre.setText(data.getName());
            tiempo.setText(data.getReleaseDate());
            categoria.setText(context.getResources().getString(R.string.streaming));
            tiempo.setText(data.getReleaseDate());
            // Streaming rows hide the stars, the info layout and the genre. The genre view stays
            // hidden even when a genre name is set.
            ratingBar.setVisibility(View.GONE);
            calificacion.setText(String.valueOf(data.getRating()));
            binding.infoLayout.setVisibility(View.GONE);
            TextView textView = binding.genreText;
            textView.setVisibility(View.GONE);

            if (data.getGenreName() != null) {
                textView.setText(data.getGenreName());
            } else {
                textView.setVisibility(View.GONE);
            }


        } else if ("anime".equals(data.getType())) {

            nombre.setText(data.getName());
            tiempo.setText(data.getReleaseDate());
            categoria.setText(context.getResources().getString(R.string.animes));
            tiempo.setText(data.getReleaseDate());
            // Stars show half the rating while the text shows it unchanged; a rating of 8 fills 4
            // stars.
            ratingBar.setRating(data.getRating() / 2.0F);
            calificacion.setText(String.valueOf(data.getRating()));
            TextView textView = binding.genreText;
            // The genre view is hidden here when there is no genre; it is made visible again before
            // the type checks above.
            if (data.getGenreName() != null) {
                textView.setText(data.getGenreName());
            } else {
                textView.setVisibility(View.GONE);
            }


        } else if ("movie".equals(data.getType())) {

            nombre.setText(data.getName());
            tiempo.setText(data.getReleaseDate());
            categoria.setText(context.getResources().getString(R.string.movies));
            tiempo.setText(data.getReleaseDate());
            ratingBar.setRating(data.getRating() / 2.0F);
            calificacion.setText(String.valueOf(data.getRating()));
            TextView textView = binding.genreText;
            if (data.getGenreName() != null) {
                textView.setText(data.getGenreName());
            } else {
                textView.setVisibility(View.GONE);
            }

        } else if ("serie".equals(data.getType())) {

            nombre.setText(data.getName());
            tiempo.setText(data.getReleaseDate());
            categoria.setText(context.getResources().getString(R.string.series));
            tiempo.setText(data.getReleaseDate());
            ratingBar.setRating(data.getRating() / 2.0F);
            calificacion.setText(String.valueOf(data.getRating()));
            TextView textView = binding.genreText;
            if (data.getGenreName() != null) {
                textView.setText(data.getGenreName());
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        // A new listener is attached on every bind with this holder and the item now bound.
        binding.cardView.setOnClickListener(new MediaClickListener(searchHolder,data));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row comes from item_suggest2 and is inflated without attaching it to the parent.
        MovieItemBinding4 binding = (MovieItemBinding4) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_suggest2,
                parent,
                false,
                null
        );
        return new SearchViewHolder(binding);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public final MovieItemBinding4 binding;

        public SearchViewHolder(@NonNull MovieItemBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
