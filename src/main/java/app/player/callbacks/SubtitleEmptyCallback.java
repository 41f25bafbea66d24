package app.player.callbacks;

import android.widget.Toast;

import app.media.model.SubtitleFileInfo;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Successful results are ignored; only an error surfaces, as the substitles_empty toast.
 */
public final class SubtitleEmptyCallback implements cr.j_2 {

    public final EasyPlexMainPlayer player;

    @Override
    public final void a(@NotNull dr.b_2 disposable) {

}

    @Override
    public final void b(Object subtitleArchives) {
        // This cast is unchecked and its result unused.
        List<SubtitleFileInfo> subtitleFiles = (List<SubtitleFileInfo>) subtitleArchives;

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
}

    @Override
    public final void onComplete() {

}


    public SubtitleEmptyCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
