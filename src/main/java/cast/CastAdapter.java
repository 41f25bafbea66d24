/*
 * Renders any list as one TextView per element, using each element's string form.
 */
package cast;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.player.callbacks.BasePlayerActivity;
import prefs.SettingsRepository;

/**
 * The cast of the playing media in the player's related list: one row per cast member (its
 * name as the item reads).
 */
public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {
    /**
     * Starts as an immutable empty list and is replaced by assigning a new list; elements may be
     * of any type.
     */
    public List<?> items = Collections.emptyList();
    public Context activity;
    public SettingsRepository settingsRepository;
    public BasePlayerActivity mainPlayer;

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CastViewHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        // String.valueOf calls toString on the element, and prints "null" for a null element
        // instead of throwing.
        holder.name.setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        // Returns 0 when items has been set to null, so no row is bound then.
        return items == null ? 0 : items.size();
    }
}
