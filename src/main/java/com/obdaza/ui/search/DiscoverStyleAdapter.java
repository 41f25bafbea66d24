/*
 * Fills a grid with genre cards. setItems replaces the list with the genres of a response, and
 * each bind sets a card's name, loads its image with Glide and attaches a
 * GenreMoviesClickListener. That listener reads three things held here: the context, the shared
 * selectedGenre LiveData and the single genreMoviesAdapter, which together drive the genre's movie
 * dialog. Each view holder also builds the paging config that the dialog's list is loaded with.
 */
package com.obdaza.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import com.obdaza.R;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.data.model.genres.GenresByID;

import app.injection.AppComponent;

import app.databinding.CardItemBinding;

import java.util.List;

import app.ads2.TypedRequestBuilder;
import app.ads2.ImageRequestManager;

import app.episode.actions.GenreMediaAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DiscoverStyleAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is first called; getItemCount returns 0 until then.
     */
    public List<Genre> genres;
    /**
     * Used for Glide and for building the genre dialog. GenreMoviesClickListener casts it to
     * BaseActivity, so it has to be that activity.
     */
    public Context context;
    public final AppComponent listener;

    /**
     * Holds the id, as a string, of the genre last tapped. All cards share this one LiveData, so
     * every dialog's switchMap observes the same value.
     */
    public final MutableLiveData<String> selectedGenre = new MutableLiveData<>();
    /**
     * One adapter instance is reused by every genre dialog opened from this grid.
     */
    public final GenreMediaAdapter genreMoviesAdapter;

    public DiscoverStyleAdapter(AppComponent listener, GenreMediaAdapter genreMoviesAdapter) {
        this.listener = listener;
        this.genreMoviesAdapter = genreMoviesAdapter;
    }

    /** Shows the genres of the response in place of the current ones. */
    public void setItems(GenresByID genresByID) {
        // If getGenres returns null, the grid shows no cards. notifyDataSetChanged redraws every
        // row.
        this.genres = genresByID.getGenres();
        notifyDataSetChanged();
    }

    /** The context defaults to the grid's own when the screen set none. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The context is only filled in when it is null, so a context the screen set beforehand is
        // kept.
        if (context == null) context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return genres != null ? genres.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainViewHolder) holder).bind(genres.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CardItemBinding binding = (CardItemBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_discover_style,
                parent,
                false,
                null
        );

        return new MainViewHolder(binding);
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding binding;
        public final PagedList.Config spacing;

        public MainViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            // Placeholders are on, and the page size, prefetch distance and initial load hint are
            // all 12. The first load therefore asks for 12 items instead of the default three
            // pages.
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            builder.setEnablePlaceholders(true);
            builder.setPageSize(12);
            builder.setPrefetchDistance(12);
            builder.setInitialLoadSizeHint(12);
            spacing = builder.build();
            this.binding = binding;
        }

        /** The adapter this row belongs to. */
        public DiscoverStyleAdapter getOuter() {
            return DiscoverStyleAdapter.this;
        }

        /** The paging config of the genre dialog's list (spacing). */
        public PagedList.Config getPagedListConfig() {
            return spacing;
        }

        protected void bind(Genre item) {

            // Sets the genre name, then loads its image scaled to fit, with the bundled
            // placeholder shown while loading.
            binding.labelText.setText(item.getName());

            ((TypedRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(context))
                    .asDrawable()
                    .load(item.getImageUrl()))
                    .fitCenter()
                    .placeholder(R.drawable.discover_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.iconImage);

            // A new listener is attached on every bind and captures this holder and the item now
            // bound. A recycled holder therefore opens the genre it currently shows.
            binding.cardContainer.setOnClickListener(new GenreMoviesClickListener(this, item));
        }
    }

}
