/*
 * Shows cast members in a RecyclerView, loading each profile image with Glide and opening a detail
 * screen on tap. setCasts replaces the whole list, and its two wrappers simply call it, which
 * triggers a full refresh; getItemCount treats a null list as empty. Image URLs depend on the
 * image source in SettingsRepository: when it is 'IMDB' or unset, the configured base URL is put
 * in front of the profile path, otherwise the path is used as it is. Each bind gives its row a
 * CastClickListener that carries the cast and an IMDB flag.
 */
package ui.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ImageRequestManager;
import app.ads2.TypedRequestBuilder;
import app.databinding.CastItemBindingBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obdaza.R;
import com.obdaza.data.model.credits.Cast;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import prefs.SettingsRepository;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Null until a setter runs; with no items there are no rows, so onBindViewHolder never reads
     * it while it is null.
     */
    public List<Cast> casts;

    public final SettingsRepository settings;

    public CastAdapter(SettingsRepository settingsRepository, Context context) {
        this.settings = settingsRepository;
        this.context = context;
    }

    public final void setCasts(List<Cast> list) {
        this.casts = list;
        // Every row is rebound because no diff is computed between the old and new lists.
        notifyDataSetChanged();
    }

    /** The cast of the IMDB/TMDB credits (the movie screen's articles list): same as setCasts. */
    public final void setItems(List<Cast> list) {
        setCasts(list);
    }

    /**
     * The cast of a title whose metadata is not read from IMDB/TMDB: the backend keeps no cast
     * list under its link id, so the list is emptied rather than left showing another title's cast.
     */
    public final void loadEpisodes(String linkId) {
        // linkId is not read; the list becomes an immutable empty list and the view refreshes to
        // zero rows.
        setCasts(java.util.Collections.emptyList());
    }

    @Override
    public final int getItemCount() {
        List<Cast> list = this.casts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        // Reaches the list and settings through the holder's adapter, which is this same instance.
        CastAdapter castAdapter = castViewHolder.getAdapter();
        Cast cast = castAdapter.casts.get(position);
        SettingsRepository settings = castAdapter.settings;
        String profilePath;
        // A null source falls to the else branch and is treated like IMDB. For example, source
        // null, base 'B' and path '/p.jpg' give 'B/p.jpg', while source 'TMDB' keeps '/p.jpg'
        // unchanged.
        if (settings.getSettings().getImageSource() != null && !settings.getSettings().getImageSource().equals("IMDB")) {
            profilePath = cast.getProfilePath();
        } else {
            profilePath = settings.getSettings().getImageBaseUrl() + cast.getProfilePath();
        }
        // Unlike the URL check above, a null source counts as not IMDB here, so taps on such rows
        // still open the detail screen.
        boolean imdb = settings.getSettings().getImageSource() != null && settings.getSettings().getImageSource().equals("IMDB");
        // ALL keeps both the original and the transformed image on disk; the placeholder shows
        // while the image loads.
        RequestBuilder request = Glide.with(castAdapter.context).load(profilePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.media_placeholder);
        CastItemBindingBase castItemBindingBase = castViewHolder.binding;
        request.into(castItemBindingBase.imageView);
        // A new listener per bind captures this row's cast and flag, so a recycled view never
        // keeps the previous item's target.
        CastClickListener castClickListener = new CastClickListener(castViewHolder, imdb, cast);
        castItemBindingBase.cardView.setOnClickListener(castClickListener);
        String name = cast.getName();
        castItemBindingBase.nameView.setText(name);
        castItemBindingBase.characterView.setText(cast.getCharacter());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates list_item_cast without attaching it, because RecyclerView attaches row views
        // itself.
        return new CastViewHolder((CastItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cast, parent, false, null));
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public final CastItemBindingBase binding;

        public CastViewHolder(@NonNull CastItemBindingBase castItemBindingBase) {
            super(castItemBindingBase.getRoot());
            this.binding = castItemBindingBase;
        }

        /**
         * Lets listeners that only hold the holder reach the adapter's context and list.
         */
        public final CastAdapter getAdapter() {
            return CastAdapter.this;
        }
    }
}
