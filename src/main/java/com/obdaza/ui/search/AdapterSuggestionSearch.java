/*
 * Shows recent search queries, newest first, from a JSON list kept in the private
 * "PREF_RECENT_SEARCH" preferences under "_SEARCH_HISTORY_KEY". The list is read once in the
 * constructor and reversed for display. SearchQueryFunction writes new queries into the same
 * preferences, so the rows shown change only when setItems swaps the list. Tapping a row hands its
 * query string to the registered OnItemClickListener through a SearchClickListener.
 */
package com.obdaza.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obdaza.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSuggestionSearch extends RecyclerView.Adapter {

    /**
     * Kept in display order, newest first, which is the reverse of the order stored in
     * preferences.
     */
    public List<String> history;
    /**
     * Has to be set before any row is tapped, because SearchClickListener calls it without a null
     * check.
     */
    public OnItemClickListener itemClickListener;

    /**
     * SearchQueryFunction also writes through this field, so both classes share one history entry.
     */
    public final SharedPreferences preferences;

    public AdapterSuggestionSearch(Context context) {
        preferences = context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE);
        history = loadHistory();
        // Stored entries are appended at the end, so a stored list [a, b, c] is shown as c, b, a.
        Collections.reverse(history); // newest first
    }

    /** The queries shown (history), under the name the search screen uses. */
    public List<String> getItems() {
        return history;
    }

    public void setItems(List<String> items) {
        // Only swaps the reference; the caller has to call a notify method for the rows to
        // refresh.
        this.history = items;
    }

    /** The listener a tapped row calls (itemClickListener). */
    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final String item = history.get(position);
        viewHolder.title.setText(item);
        // The listener captures the query text. The position is passed in but the listener does
        // not keep it.
        viewHolder.parent.setOnClickListener(new SearchClickListener(this, item, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_suggestion, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Views are looked up once per holder and reused on every bind.
        viewHolder.title = (TextView) v.findViewById(R.id.title);
        viewHolder.parent = (LinearLayout) v.findViewById(R.id.lyt_parent);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(String query);
    }

    /**
     * Returns a fresh list in stored (oldest-first) order, which callers may change. A missing
     * key, stored JSON null, or an object without a history list all give an empty ArrayList.
     * Malformed JSON makes Gson throw.
     */
    public final List<String> loadHistory() {
        String prefs = preferences.getString("_SEARCH_HISTORY_KEY", "");
        if (prefs.equals("")) return new ArrayList<>();

        SearchObject searchObject = new Gson().fromJson(prefs, SearchObject.class);
        return (searchObject != null && searchObject.history != null)
                ? searchObject.history
                : new ArrayList<>();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout parent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Serialised as {"history": [...]}; both reading and writing go through this shape.
     */
    public static class SearchObject implements Serializable {
        public List<String> history;
    }
}
