package app.search;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.FragmentSearchBinding;

/**
 * Filters a list by the text typed in a search screen's field: allItems holds every entry, items
 * the entries the adapter shows. filter keeps the entries whose text contains the query (ignoring
 * case); the clear button (ActionClickListener kind 3) empties the field and shows every entry, the
 * search button (MultiClickListener kind 3) filters by the field's text.
 */
public class SearchController {
    public final FragmentSearchBinding binding;
    public final RecyclerView.Adapter<?> adapter;
    public final List<Object> items = new ArrayList<>();
    public final List<Object> allItems = new ArrayList<>();

    public SearchController(FragmentSearchBinding binding, RecyclerView.Adapter<?> adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    /** Shows the entries whose text contains query; an empty query shows every entry. */
    public void filter(String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        items.clear();
        for (Object entry : allItems) {
            if (needle.isEmpty() || String.valueOf(entry).toLowerCase(Locale.ROOT).contains(needle)) {
                items.add(entry);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** The search button: filters by the field's text. */
    public void onActionClick() {
        filter(binding.searchInput.getText().toString());
    }
}
