/*
 * Reacts to a genre picked in a GenresSortFragment spinner. It hides the placeholder, shows the
 * content area and the genre name, and writes the genre id as a string into selectedGenreId. The
 * first pick for each view lifecycle also observes a switchMap from that id to a "movie" pager.
 * Later picks only change the id, which that chain turns into a new query.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.paging2.GenresQueryPagerFactory;

import com.obdaza.data.model.genres.Genre;
import com.obdaza.ui.viewmodels.GenresViewModel;

public final class MovieGenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresSortFragment fragment;
    private LifecycleOwner observedOwner;

    public MovieGenreSpinnerListener(GenresSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresSortFragment fragment = this.fragment;
        fragment.binding.placeholder.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        Genre selectedGenre = (Genre) parent.getItemAtPosition(position);
        int genreId = selectedGenre.getId();
        String genreName = selectedGenre.getName();
        fragment.binding.selectionTitle.setText(genreName);
        fragment.viewModel.selectedGenreId.setValue(String.valueOf(genreId));
        GenresViewModel viewModel = fragment.viewModel;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // Comparing owners makes the chain get built once per view lifecycle instead of once per
        // pick. A recreated view has a new owner, so it is built again.
        if (owner != this.observedOwner) {
            this.observedOwner = owner;
            Transformations.switchMap(viewModel.selectedGenreId, new GenresQueryPagerFactory(viewModel, "movie"))
                    .observe(owner,
                            new com.paypal.pyplcheckout.ui.feature.home.customviews.v_2(this, 2));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        
    }
}
