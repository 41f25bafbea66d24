package history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Animes;

import java.util.List;

import adapters.MediaActions;
import app.ui.listeners.ClickActionListener;
import dao.FavoriteStatusChecker;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The anime of the watch history as posters and titles: a tap opens the anime's details, a long
 * press asks whether to remove it from the history (the removal runs on the io scheduler in
 * disposables).
 */
public final class AnimeHistoryAdapter extends RecyclerView.Adapter<AnimeHistoryAdapter.HistoryViewHolder> {
    public List<Animes> items;
    /** The context of the list the rows are shown in (it opens the row's dialogs). */
    public Context context;
    /** The history table the rows are removed from. */
    public final FavoriteStatusChecker historyDao;
    /** The user or profile id whose history the list shows. */
    public final int userId;
    /** The removals still running; cleared with the list. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The history rows of the list's user, as the row menu removes them. */
    public final HistoryStore historyRepository = new HistoryStore();

    public AnimeHistoryAdapter(FavoriteStatusChecker historyDao, int userId) {
        this.historyDao = historyDao;
        this.userId = userId;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new HistoryViewHolder(this, MediaActions.posterCell(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Animes anime = items.get(position);
        MediaActions.bindCell(holder.itemView, anime.getName(), anime.getPosterPath());
        holder.itemView.setOnClickListener(v -> MediaActions.openDetails(v.getContext(), anime));
        ClickActionListener remove = new ClickActionListener(4, holder, anime);
        holder.itemView.setOnLongClickListener(v -> {
            remove.onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public final class HistoryStore {
        /** Removes the anime's history row of the list's user; runs when subscribed. */
        public Completable deleteAnimeHistory(String id) {
            return Completable.fromAction(() -> historyDao.removeFavorite(userId, id, "anime"));
        }
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final AnimeHistoryAdapter owner;
        /** The same adapter (its disposables hold the row's removal). */
        public final AnimeHistoryAdapter outer;

        public HistoryViewHolder(AnimeHistoryAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.owner = adapter;
            this.outer = adapter;
        }
    }
}
