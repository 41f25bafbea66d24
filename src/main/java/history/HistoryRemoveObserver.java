package history;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * The outcome of removing an anime from the watch history: the removal joins the adapter's
 * disposables, and once done the row leaves the list.
 */
public final class HistoryRemoveObserver implements CompletableObserver {
    public final AnimeHistoryAdapter.HistoryViewHolder holder;

    public HistoryRemoveObserver(AnimeHistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.outer.disposables.add(d);
    }

    @Override
    public void onComplete() {
        AnimeHistoryAdapter adapter = holder.outer;
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && adapter.items != null && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e, "Removing the anime from the history failed");
    }
}
