/*
 * Receives a Media item and loads its seasons into the player's seasons spinner, selecting the
 * first one and attaching a SeasonSelectionListener that carries this observer and the media.
 * Errors show the throwable's text in a toast and are logged through Timber.
 */
package app.player.callbacks;

import android.widget.Toast;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.rxjava3.core.Observer;

public final class MediaObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public MediaObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object value) {
        Media media = (Media) value;
        BasePlayerActivity activity = this.player;
        activity.binding.seasonsSpinner.setItem(media.getSeasons());
        // Position 0 makes the first season the initial selection.
        activity.binding.seasonsSpinner.setSelection(0);
        // The listener gets this observer so it can reach the player, and the media so it can read
        // its id and seasons.
        activity.binding.seasonsSpinner.setOnItemSelectedListener(new SeasonSelectionListener(this, media));
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable error) {
        // Concatenating with "" yields the throwable's toString text.
        String message = "" + error;
        Toast.makeText(this.player, message, Toast.LENGTH_SHORT).show();
        Timber.e(error);
    }
}
