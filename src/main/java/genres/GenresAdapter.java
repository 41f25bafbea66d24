/*
 * Supplies a RecyclerView with one poster cell per entry of languages, which callers set on the
 * public field; the row count follows that list, and each cell view is built by
 * MediaActions.posterCell from the parent's context.
 */
package genres;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.languages.Languages;

import java.util.List;

import adapters.MediaActions;
import app.ads2.BonusViewModel;

/** The home languages row: one cell per language the server lists. */
public final class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.Holder> {
    public final BonusViewModel displayState;
    public List<Languages> languages;
    public Activity activity;

    public GenresAdapter(BonusViewModel displayState) {
        this.displayState = displayState;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MediaActions.bindCell(holder.itemView, null, null);
    }

    @Override
    public int getItemCount() {
        // A null languages list counts as empty, so the adapter can be attached to its list before
        // the languages are set.
        return languages == null ? 0 : languages.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
