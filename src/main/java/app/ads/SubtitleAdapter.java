/*
 * RecyclerView adapter that shows one row per SubtitleSource, with its language in the first text
 * view of a TwoTextBinding row. Tapping that text gives a SubtitleClickListener the row's holder
 * together with the subtitle's link, language and type. items, player, context and language are
 * public fields set from outside. With items null, the list has no rows.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding;
import app.media.model.SubtitleSource;

import java.util.List;

public final class SubtitleAdapter extends RecyclerView.Adapter {

    public PlayerHost player;
    public List<SubtitleSource> items;
    public Context context;
    public String language;

    public SubtitleAdapter() {
        super();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated detached from its parent; the RecyclerView attaches it.
        TwoTextBinding rowBinding = TwoTextBinding.inflate(inflater, parent, false, null);
        return new SubtitleViewHolder(rowBinding);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleAdapter.SubtitleViewHolder viewHolder = (SubtitleViewHolder) holder;
        // Items are read at bind time; when items is null, getItemCount returns 0, so no bind
        // runs.
        SubtitleSource subtitle = SubtitleAdapter.this.items.get(position);

        String subtitleUrl = subtitle.getLink();
        String subtitleLanguage = subtitle.getLanguage();
        String subtitleType = subtitle.getType();

        TwoTextBinding binding = viewHolder.binding;

        binding.firstText.setText(subtitle.getLanguage());

        // A new listener is built on each bind, so a recycled row always acts on its current
        // subtitle.
        View.OnClickListener clickListener = new SubtitleClickListener(
            viewHolder,
            subtitle,
            subtitleType,
            subtitleLanguage,
            subtitleUrl
        );
        binding.firstText.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;
        /**
         * Reference to the enclosing adapter, for code that holds only the view holder.
         */
        public final SubtitleAdapter adapter = SubtitleAdapter.this;

        public SubtitleViewHolder(@NonNull TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
