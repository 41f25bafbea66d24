package app.castqueue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.obdaza.R;

import app.ui.ViewClickListener;
import cast.CastQueueController;

/**
 * The rows of the cast device's play queue, one per queued item, titled with the item's title. A
 * tap on a row (its view has the id container and the item under R.string.queue_tag_item) goes to
 * ViewClickListener kind 4, which tells itemClickListener's fragment.
 */
public final class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.RowHolder> {
    public final CastQueueController provider;
    /** A DownloadHolder whose target is the QueueListFragment, or null (taps are only logged). */
    public Object itemClickListener;

    public QueueListAdapter(CastQueueController provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setId(R.id.container);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        MediaQueueItem item = provider.queue.get(position);
        MediaInfo media = item.getMedia();
        MediaMetadata metadata = media == null ? null : media.getMetadata();
        String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
        TextView row = (TextView) holder.itemView;
        row.setText(title != null ? title : String.valueOf(item.getItemId()));
        row.setTag(R.string.queue_tag_item, item);
        row.setOnClickListener(new ViewClickListener(this, 4));
    }

    @Override
    public int getItemCount() {
        return provider.queue.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
