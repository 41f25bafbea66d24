/*
 * Fills a RecyclerView with cast members, one item_popular_casters row per Cast. Callers set the
 * public context and casts fields directly: casts decides the row count, and context is used to
 * load images while binding. Each bound row shows the cast member's name, loads the profile
 * picture and gets an ActionClickListener built from the holder, the cast and the value 1.
 */
package app.episode.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;
import com.obdaza.data.model.credits.Cast;

import java.util.List;

import app.databinding.ItemPopularCastersBinding;
import app.ads2.AppUtils;

public final class CastListAdapter extends RecyclerView.Adapter {

    /**
     * Not set by this class; it is passed to AppUtils.loadImage for every bound row.
     */
    public Context context;

    public List<Cast> casts;


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopularCastersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popular_casters, parent, false, null);
        return new CastViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the list shows no rows until casts is assigned.
        if (casts != null) {
            return casts.size();
        }
        else return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CastViewHolder instances.
        CastViewHolder viewHolder = (CastViewHolder) holder;
        Cast cast = casts.get(position);

        ItemPopularCastersBinding rowBinding = viewHolder.binding;
        rowBinding.casterName.setText(cast.getName());

        AppUtils.loadImage(context,cast.getProfilePath(),rowBinding.casterImage);

        rowBinding.casterItem.setOnClickListener(new ActionClickListener(viewHolder,cast,1));
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public final ItemPopularCastersBinding binding;

        /** The adapter this row belongs to. */
        public final CastListAdapter adapter = CastListAdapter.this;

        public CastViewHolder(@NonNull ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
