/*
 * Lists every usable srt subtitle from a search result in a dialog and hands the picked entry to
 * SubtitleDownloadClickListener. Filtering follows the same format, link and encoding checks as
 * the automatic download, but with no language test. Each usable entry adds two rows, from its
 * rebuilt copy and from the original, and row i of the dialog maps to entry i of the list given to
 * the listener.
 */
package app.player.callbacks;

import androidx.appcompat.app.AlertDialog;

import app.media.model.SubtitleFileInfo;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SubtitleChooserCallback implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

     }

    @Override
    public final void onNext(Object subtitleArchives) {



        List<SubtitleFileInfo> subtitleFiles = (List<SubtitleFileInfo>) subtitleArchives;
        ArrayList modifiedSubtitleInfoArray = new ArrayList();


        for (SubtitleFileInfo subtitleFileInfo : subtitleFiles){

            // contains uses SubtitleFileInfo.equals, so only entries equal to one already added
            // are skipped.
            if(!modifiedSubtitleInfoArray.contains(subtitleFileInfo)){
                // Check if we haven't already included this file

                String zipLink = subtitleFileInfo.getZipDownloadLink();
                // Only entries with a zip link and a format of exactly "srt" pass.
                if(zipLink != null && subtitleFileInfo.getSubFormat() != null  && !subtitleFileInfo.getSubFormat().isEmpty() && Objects.equals(subtitleFileInfo.getSubFormat(), "srt")){
                    String messageSubtitle  = subtitleFileInfo.getHdDownloadLink();

                    if(messageSubtitle != null  && messageSubtitle.equals("1") && subtitleFileInfo.getEncoding() != null) {
                        String language = subtitleFileInfo.getLanguageName();
                        String release = subtitleFileInfo.getReleaseName();
                        String zipDownloadLink = subtitleFileInfo.getZipDownloadLink();
                        String fileName = subtitleFileInfo.getFileName();



                        // The rebuilt copy comes first and the original follows, so the list grows
                        // by two for each accepted entry.
                        SubtitleFileInfo modifiedSubtitleInfo = new SubtitleFileInfo(fileName, release, language, zipDownloadLink);
                        modifiedSubtitleInfoArray.add(modifiedSubtitleInfo);
                        modifiedSubtitleInfoArray.add(subtitleFileInfo);

                    }
                }
            }

        }

        // This is the same list under a second name, not a copy.
        List<SubtitleFileInfo> nameFiles = modifiedSubtitleInfoArray;

        // With no usable entries the array is empty, and the dialog opens with a title but no
        // rows.
        String[] items = new String[nameFiles.size()];


        // Row i takes the language name of entry i, so a click's index points at the same entry in
        // the list given to the listener.
        for (int i = 0; i < nameFiles.size(); i++) {

            String title = nameFiles.get(i).getLanguageName();

            items[i] = title;
        }


        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);



        // A fresh ArrayList copy is passed, so later changes to modifiedSubtitleInfoArray do not
        // reach the listener.
        builder.setItems(items, new SubtitleDownloadClickListener(this, new ArrayList(nameFiles)));
        builder.show();

    }

    /**
     * Errors are ignored, and no dialog is shown.
     */
    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }



    public SubtitleChooserCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
