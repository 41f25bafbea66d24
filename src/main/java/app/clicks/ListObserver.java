package app.clicks;

import androidx.lifecycle.Observer;

import app.episode.actions.GenreMediaAdapter;

import com.obdaza.data.local.entity.Media;

import java.util.List;

/**
 * Puts a list that a LiveData delivers into an adapter. {@code kind} picks the adapter: 2 is the
 * genre dialog's GenreMediaAdapter (the titles of the tapped genre).
 */
public final class ListObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                GenreMediaAdapter adapter = (GenreMediaAdapter) target;
                // A null list (no answer yet) leaves the dialog's list as it is.
                if (value == null) return;
                adapter.items = (List<Media>) value;
                adapter.notifyDataSetChanged();
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
