/*
 * First-run screen that lists languages from a string-array resource in a RecyclerView, using an
 * adapter supplied by injection. After the adapter is attached, the screen hands it the language
 * list, this activity, the editor field and a map from language codes to display names, then
 * redraws every row. Under a right-to-left layout direction, emptyLayout is re-anchored in
 * listContainer and its text direction is set to RTL. A click listener built with this activity
 * and the value 4 is set on emptyLayout.
 */
package com.obdaza.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ui.splash.DialogShowListener;

import app.clicks.MultiActionClickListener2;

import dagger.android.AndroidInjection;
import com.obdaza.R;
import com.obdaza.di.Injectable;

import app.databinding.EmptyListBinding;

import prefs.SettingsRepository;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {
    public static final int INITIAL_VALUE = 0;
    public EmptyListBinding binding;
    @Inject
    public SettingsRepository settings;
    public List<String> languages;
    @Inject
    public DialogShowListener languagesAdapter;
    public SharedPreferences.Editor preferencesEditor;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills the @Inject fields (settings, languagesAdapter). languagesAdapter is used a few
        // lines below, so this call has to come before that use.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = (EmptyListBinding) DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove on it
        // throws UnsupportedOperationException.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));
        // Tells RecyclerView that content changes never resize the list itself, so it can skip a
        // full layout pass when rows change.
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerList.setAdapter(languagesAdapter);
        // These adapter fields are set after setAdapter, so the notifyDataSetChanged call below is
        // what makes the rows show them.
        languagesAdapter.languages = languages;
        languagesAdapter.activity = this;
        languagesAdapter.editor = preferencesEditor;
        // Keys are language codes. Region variants such as "es-rMX" and "pt-rBR" are separate keys
        // from "es" and "pt". A repeated put with the same key replaces the earlier name.
        languagesAdapter.languageNames = new HashMap<>();
        languagesAdapter.languageNames.put("en", "English");
        languagesAdapter.languageNames.put("fr", "French");
        languagesAdapter.languageNames.put("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629");
        languagesAdapter.languageNames.put("es", "Espa\u00f1ol");
        languagesAdapter.languageNames.put("es-rMX", "Espa\u00f1ol Latino");
        languagesAdapter.languageNames.put("pt", "Portuguese");
        languagesAdapter.languageNames.put("pt-rBR", "Portugu\u00e9s Brasile\u00f1o");
        languagesAdapter.languageNames.put("tr", "T\u00fcrk\u00e7e");
        languagesAdapter.languageNames.put("sr", "Serbian");
        // Rebinds every row, because the list and the name map were set after the adapter was
        // attached.
        languagesAdapter.notifyDataSetChanged();
        // Right-to-left layout: reposition the view and switch its text direction
        if (getResources().getConfiguration().getLayoutDirection() == 1) {
            ConstraintSet constraintSet = new ConstraintSet();

            // Starts from a copy of listContainer's current constraints, so applying the set
            // changes only what is edited below.
            constraintSet.clone(binding.listContainer);

            int id = binding.emptyLayout.getId();

            // Anchors emptyLayout's end to the parent's end with no margin; connect creates the
            // entry for its id when it is missing.
            constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            // A bias of 0.5 centres the view between its start and end anchors when both sides are
            // constrained.
            constraintSet.setHorizontalBias(binding.emptyLayout.getId(), 0.5f);
            // Writes the edited constraints back to listContainer's children. In the left-to-right
            // case the layout's own constraints stay in place.
            constraintSet.applyTo(binding.listContainer);
            binding.emptyLayout.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        binding.emptyLayout.setOnClickListener(new MultiActionClickListener2(this, 4));
    }
}
