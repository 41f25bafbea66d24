/*
 * Observer whose only effect is a short toast with the substitles_empty message when the subtitle
 * source fails; results and completion are ignored.
 */
package app.player.callbacks;

import android.widget.Toast;

import app.media.model.SubtitleFileInfo;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleEmptyCallback implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

}

    @Override
    public final void onNext(Object subtitleArchives) {
        List<SubtitleFileInfo> subtitleFiles = (List<SubtitleFileInfo>) subtitleArchives;

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The throwable is neither logged nor passed on; the toast is the only sign of the
        // failure.
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
}

    @Override
    public final void onComplete() {

}


    public SubtitleEmptyCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
