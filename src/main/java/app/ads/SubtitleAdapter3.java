/*
 * Shows stream sources as two-line rows: the first line reads label, dash, source, and the second
 * line appears only when the source's state is 1. Rows are bound from streams, not items, and a
 * tap on the first line goes to a ClickActionListener of type 0 with the row's holder and source.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding;
import downloads.DownloadInfo2;
import playback.PlaybackRequest;
import prefs.SettingsRepository;

import java.util.List;

public final class SubtitleAdapter3 extends RecyclerView.Adapter<SubtitleAdapter3.SubtitleViewHolder> {
    public List<DownloadInfo2> items;
    public PlaybackRequest selectedSource;
    public PlayerHost playerHost;
    public SettingsRepository settings;
    public Context context;
    /** As the player's stream list: the media's streams, the player's click listener for them and the screens they open on. */
    public List<episodes.EpisodeModel> streams;
    public View.OnClickListener clickListener;
    public android.app.Activity activity;
    public android.app.Activity playerActivity;

    /**
     * adapter and outer both point at the enclosing adapter, which the quality callbacks use to
     * reach its context, player host and selectedSource.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleAdapter3 adapter = SubtitleAdapter3.this;
        public final SubtitleAdapter3 outer = SubtitleAdapter3.this;
        public final TwoTextBinding binding;

        public SubtitleViewHolder(@NonNull TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoTextBinding binding = TwoTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubtitleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleViewHolder holder, int position) {
        // Each entry of streams is cast to DownloadInfo2, so that list must hold such objects.
        DownloadInfo2 source = (DownloadInfo2) streams.get(position);
        TwoTextBinding b = holder.binding;
        b.firstText.setText(source.getLabel() + " - " + source.getSource());
        if (source.getState() == 1) {
            b.secondText.setVisibility(View.VISIBLE);
        } else {
            b.secondText.setVisibility(View.GONE);
        }
        b.firstText.setOnClickListener(new ClickActionListener(0, holder, source));
    }

    @Override
    public int getItemCount() {
        // A null streams list counts as zero rows instead of throwing.
        return streams != null ? streams.size() : 0;
    }
}
