package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.paging2.GenresQueryPagerFactory;

import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.viewmodels.GenresViewModel;

/**
 * The genre spinner of the series tab: shows the picked genre's name and puts the paged series of
 * that genre into the tab's grid.
 */
public final class SerieGenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFilterFragment fragment;

    private LifecycleOwner observedOwner;

    public SerieGenreSelectedListener(GenresFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.placeholder.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        Genre selectedGenre = (Genre) parent.getItemAtPosition(position);
        fragment.binding.selectionTitle.setText(selectedGenre.getName());
        GenresViewModel viewModel = fragment.viewModel;
        viewModel.selectedGenreId.setValue(String.valueOf(selectedGenre.getId()));
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        if (owner == observedOwner) return;
        observedOwner = owner;
        Transformations.switchMap(viewModel.selectedGenreId, new GenresQueryPagerFactory(viewModel, "serie"))
                .observe(owner, list -> {
                    MediaAdapter adapter = fragment.getAdapter();
                    // The grid shows nothing until the screen has its adapter.
                    if (adapter != null) adapter.submitList(list);
                });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
