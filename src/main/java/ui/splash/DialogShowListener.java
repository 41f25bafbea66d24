package ui.splash;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The language list of the first-launch screen (ConfiigurationFirstLaunch): one row per language
 * code, shown by its name from languageNames (or the code itself). A tap selects the language,
 * switches the app's locale and stores it (LanguageClickListener); a long tap shows its code.
 */
public final class DialogShowListener extends RecyclerView.Adapter<DialogShowListener.LanguageViewHolder> {

    public List<String> languages;
    public Activity activity;
    public SharedPreferences.Editor editor;
    public HashMap<String, String> languageNames;
    /** Positions of the rows the user tapped, shown activated. */
    public final HashSet<Integer> selectedLanguages = new HashSet<>();

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LanguageViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        String code = languages.get(position);
        String name = languageNames != null ? languageNames.get(code) : null;
        holder.name.setText(name != null ? name : code);
        holder.itemView.setActivated(selectedLanguages.contains(position));
        holder.itemView.setOnClickListener(new LanguageClickListener(holder, position, code));
        holder.itemView.setOnLongClickListener(new LanguageLongClickListener(holder, code));
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final DialogShowListener adapter;
        public final TextView name;

        public LanguageViewHolder(DialogShowListener adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.name = itemView.findViewById(android.R.id.text1);
        }
    }
}
