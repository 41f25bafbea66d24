/*
 * Shows live streams as poster cells built by MediaActions and turns each tap into a
 * MenuClickListener of kind 7 that carries the row's holder and its Stream. The adapter holds the
 * repository component and the token manager. Each ViewHolder keeps a reference back to its
 * adapter, so code handed a holder can reach them.
 */
package app.ui.lists;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Stream;

import java.util.ArrayList;
import java.util.List;

import adapters.MediaActions;
import app.injection.AppComponent;
import app.ui.listeners.MenuClickListener;
import prefs.TokenManager;

/**
 * A list of live streams as posters and names; a tap loads the stream's details with the user's
 * access token and opens them (MenuClickListener's stream branch).
 */
public class StreamListAdapter extends RecyclerView.Adapter<StreamListAdapter.ViewHolder> {
    public final AppComponent mediaRepository;
    public final TokenManager tokenManager;
    /**
     * Starts empty and is public so callers can replace it; getItemCount also copes with it being
     * set to null.
     */
    public List<Stream> items = new ArrayList<>();

    public StreamListAdapter(AppComponent mediaRepository, TokenManager tokenManager) {
        this.mediaRepository = mediaRepository;
        this.tokenManager = tokenManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Stream stream = items.get(position);
        MediaActions.bindCell(holder.itemView, stream.getName(), stream.getPosterPath());
        // A new listener is set on every bind, so a recycled row opens the stream it shows now,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new MenuClickListener(7, holder, stream));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final StreamListAdapter outer;

        public ViewHolder(StreamListAdapter outer, @NonNull View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
