/*
 * Receives a genre list from an RxJava stream and loads it into the player's genres spinner,
 * wiring a GenreListSelectionListener for later picks. The list replaces the spinner items and the
 * selection is restored from playbackMode; an empty list gives the same "unable to get genres"
 * toast as an error, so the two cases look alike to the user.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.genres.Genre;
import com.obdaza.data.model.genres.GenresByID;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.GenreListSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class GenreListObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public GenreListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object value) {
        // Each emitted value must be a GenresByID whose genre list is not null.
        List<Genre> list = ((GenresByID) value).getGenres();
        boolean empty = list.isEmpty();
        EasyPlexMainPlayer player = this.player;
        if (!empty) {
            player.binding.genresSpinner.setItem(list);
            // The season position stored in playbackMode doubles as the initial genre index.
            player.binding.genresSpinner.setSelection(player.playbackMode);
            player.binding.genresSpinner.setOnItemSelectedListener(new GenreListSelectionListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onComplete() {}

    /**
     * Errors show the same toast as an empty list, and the spinner is left untouched.
     */
    @Override
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(this.player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }
}
