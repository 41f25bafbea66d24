/*
 * Lists DownloadInfo2 entries in a RecyclerView, one text row per entry showing its server and
 * link joined by " - ". Each row's click goes to MultiActionClickListener3 in mode 1, together
 * with the row holder and the entry. The no-argument constructor sets no field, and while items is
 * null the adapter reports zero rows.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;

import app.clicks.MultiActionClickListener3;
import app.databinding.TwoTextBinding;
import downloads.DownloadInfo2;
import playback.PlaybackRequest;
import prefs.SettingsRepository;

import java.util.List;

public final class SubtitleAdapter2 extends RecyclerView.Adapter {

    public Context context;
    public PlaybackRequest playbackRequest;
    public PlayerHost playerHost;
    public List<DownloadInfo2> items;
    public SettingsRepository settings;

    @Override
    public int getItemCount() {
        // A null list reads as empty instead of throwing.
        return items != null ? items.size() : 0;

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder ho = (SubtitleViewHolder) holder;
        DownloadInfo2 choice = items.get(position);
        // Example: server "A" and link "B" display as "A - B"; a null field prints as "null".
        ho.binding.firstText.setText(choice.getServer() + " - " + choice.getLink());
        ho.binding.firstText.setOnClickListener(new MultiActionClickListener3(1, ho, choice));
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself; the last argument is
        // the data binding component, left null.
        TwoTextBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_substitle, parent, false, null);
        return new SubtitleViewHolder(binding);
    }

    public SubtitleAdapter2() {
    }
    /**
     * Each row holds its binding and a reference to its adapter, so code holding only the row can
     * reach the adapter's fields.
     */
    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {

        public final TwoTextBinding binding;
        /** The adapter the row belongs to. */
        public final SubtitleAdapter2 adapter = SubtitleAdapter2.this;

        public SubtitleViewHolder(@NonNull TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
