/*
 * Observes a list of SubtitleFileInfo results and shows a dialog for picking one. onNext keeps
 * only srt entries with a zip link, an encoding and an hd link equal to "1", then builds the
 * dialog rows from their language names. The filtered list goes to SubtitleSelectListener for the
 * choice. An error shows a no-subtitles toast, while subscription and completion are ignored.
 */
package app.player.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdaza.R;
import app.media.model.SubtitleFileInfo;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleController implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
        // The value must be a List of SubtitleFileInfo; a different element type throws
        // ClassCastException.
        List subtitles = (List) value;
        ArrayList subtitles2 = new ArrayList();
        Iterator iterator = subtitles.iterator();

        while (iterator.hasNext()) {
            SubtitleFileInfo file = (SubtitleFileInfo) iterator.next();
            // An entry passes only if every condition holds; for example, format "srt" with hd
            // link "0" is dropped.
            if (file.getZipDownloadLink() != null && file.getSubFormat() != null &&
                    !file.getSubFormat().isEmpty() && file.getSubFormat().equals("srt") &&
                    file.getHdDownloadLink() != null && file.getHdDownloadLink().equals("1") &&
                    file.getEncoding() != null) {

                String lang = file.getLanguageName();
                String rel = file.getReleaseName();
                String link = file.getZipDownloadLink();
                String fname = file.getFileName();

                // Each match adds two items: a new SubtitleFileInfo built from four of its fields,
                // then the original, so the dialog shows two rows per match.
                subtitles2.add(new SubtitleFileInfo(fname, rel, lang, link));
                subtitles2.add(file);
            }
        }

        // Row i of this array stays aligned with element i of subtitles2, the list handed to the
        // select listener.
        String[] subtitlesArray = new String[subtitles2.size()];
        for (int i = 0; i < subtitles2.size(); i++) {
            subtitlesArray[i] = ((SubtitleFileInfo) subtitles2.get(i)).getLanguageName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(subtitlesArray, new SubtitleSelectListener(this, subtitles2));
        // If nothing passed the filter, the dialog still appears with its title and no items.
        builder.show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    public SubtitleController(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
