/*
 * Binds a list of languages to single-text rows, each showing the language's string form; a tap
 * opens a full-screen dialog listing that language's titles in a three-column paged grid. The
 * paged list is built from repository's mediaRepository and settings, queried by the language's
 * name, and is observed under the hosting activity only until the dialog is dismissed. context
 * must be a FragmentActivity, since showTitles casts it to one to build the dialog and own the
 * observation.
 */
package languages;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.MediaAdapter;
import app.browse.SortedMediaDataSourceFactory;
import app.injection.AppComponent;

import com.obdaza.R;

import java.util.List;

/**
 * The languages grid of LanguagesFragment: one cell per language, showing its English name.
 * languages and context are set by ListSubscriber before it refreshes the adapter. A tap on a
 * language opens a dialog with that language's titles, paged from the backend (repository).
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public List languages;
    public Context context;
    /**
     * Supplies settings and mediaRepository to showTitles, so it must be set before any row is
     * tapped.
     */
    public AppComponent repository;

    @Override
    public int getItemCount() {
        return languages != null ? languages.size() : 0;
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LanguageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        // Language.toString() gives the English name.
        holder.name.setText(String.valueOf(languages.get(position)));
        // Captured at each bind, so a recycled holder's old listener is replaced by one for this
        // position's language.
        String language = String.valueOf(languages.get(position));
        holder.itemView.setOnClickListener(v -> showTitles(language));
    }

    /** The titles in the language (by its English name), in a three-column grid in a dialog. */
    public void showTitles(String language) {
        FragmentActivity activity = (FragmentActivity) context;
        Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, which drops the dialog's title bar.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_movies_by_genres);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(language);
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        MediaAdapter adapter = new MediaAdapter(activity.getApplication(), repository.settings);
        list.setAdapter(adapter);
        // Pages of 12 items with no placeholders; with three columns, one page fills four rows.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).build();
        // The lambda maps each page request to getLanguageMediaByName with the language's name, so
        // the factory pages only that language's titles.
        observeWhileShown(dialog, activity,
                new LivePagedListBuilder<>(new SortedMediaDataSourceFactory(repository.mediaRepository, repository.settings,
                (api, code, page) -> api.getLanguageMediaByName(language, code, page)), config).build(),
                adapter::submitItems);
        dialog.show();
    }

    /**
     * The observer is tied to the activity's lifecycle, which outlives the dialog, so dismissal
     * must remove it explicitly or pages would keep reaching a closed dialog's adapter.
     */
    private static <T> void observeWhileShown(Dialog dialog, FragmentActivity activity, LiveData<T> data,
                                              Observer<? super T> observer) {
        data.observe(activity, observer);
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(android.R.id.text1);
        }
    }
}
