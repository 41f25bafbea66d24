package app.clicks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.browse.GenresFilterFragment;
import app.browse.SerieGenreSelectedListener;

import com.obdaza.data.model.genres.GenresByID;

/**
 * Observer lambdas of the browse tabs; {@code kind} picks the target. 4: the series tab's genres
 * fill its genre spinner (or show the empty view when there are none).
 */
public final class ClickObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ClickObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                GenresFilterFragment fragment = (GenresFilterFragment) target;
                GenresByID genres = (GenresByID) value;
                if (!genres.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.genreSpinner.setItem(genres.getGenres());
                    fragment.binding.genreSpinner.setOnItemSelectedListener(new SerieGenreSelectedListener(fragment));
                    return;
                }
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
