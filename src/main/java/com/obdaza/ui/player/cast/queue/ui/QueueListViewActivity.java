/*
 * Lists the cast device's queue in a RecyclerView whose rows are plain TextViews. items and
 * currentItemId are a snapshot copied from the client's media status by load(). load() runs on
 * every resume and after each tap, and the anonymous adapter reads only that snapshot. Without a
 * session or a media status the snapshot stays empty, so no rows appear.
 */
package com.obdaza.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of what is casting: one row per queued item (its title), the playing one marked;
 * a tap jumps the device to that item. Empty when no cast session is running.
 */
public class QueueListViewActivity extends AppCompatActivity {
    /**
     * This is the adapter's only data. load() clears it and refills it.
     */
    private final List<MediaQueueItem> items = new ArrayList<>();
    /**
     * Holds the item id of the playing entry, not its position. Each row's getItemId is compared
     * with it.
     */
    private int currentItemId;
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row view is a bare TextView. The anonymous subclass is needed because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MediaQueueItem item = items.get(position);
                MediaMetadata metadata = item.getMedia() == null ? null : item.getMedia().getMetadata();
                String title = metadata == null ? "" : metadata.getString(MediaMetadata.KEY_TITLE);
                ((TextView) holder.itemView).setText(item.getItemId() == currentItemId ? "> " + title : title);
                // The listener is set again on every bind, so a recycled row jumps to the item it
                // now shows.
                holder.itemView.setOnClickListener(v -> {
                    RemoteMediaClient client = client();
                    if (client != null) {
                        // The null argument sends no custom data with the jump. load() runs right
                        // after the request is issued, not in a result callback, so it shows
                        // whatever status the client holds at that moment.
                        client.queueJumpToItem(item.getItemId(), null);
                        load();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    private RemoteMediaClient client() {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        return session == null ? null : session.getRemoteMediaClient();
    }

    private void load() {
        // Clearing first means a lost session leaves an empty list rather than the previous queue.
        items.clear();
        RemoteMediaClient client = client();
        MediaStatus status = client == null ? null : client.getMediaStatus();
        if (status != null) {
            items.addAll(status.getQueueItems());
            currentItemId = status.getCurrentItemId();
        }
        // The whole list is redrawn, since the snapshot may change in length and order.
        list.getAdapter().notifyDataSetChanged();
    }
}
