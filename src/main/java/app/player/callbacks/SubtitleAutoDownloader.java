/*
 * Takes a subtitle search result and keeps srt entries whose language matches the configured one.
 * It then downloads the first match's zip to subs.zip in the app's external files folder and
 * passes the file, together with the match list, to SubtitleDownloadCallback2. The language is
 * fixed at construction. Matches are stored in pairs, rebuilt entry first and original second, so
 * the link fetched is the one in the rebuilt copy at index 0.
 */
package app.player.callbacks;

import android.os.Environment;

import app.ads2.FileDownloadTask2;
import app.media.model.SubtitleFileInfo;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SubtitleAutoDownloader implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;


    public final String language;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {


}

    @Override
    public final void onNext(Object subtitleArchives) {
        List<SubtitleFileInfo> subtitleFiles = (List<SubtitleFileInfo>) subtitleArchives;
        ArrayList modifiedSubtitleInfoArray = new ArrayList();

        String defaultSubtitleLanguage = language;


        for (SubtitleFileInfo subtitleFileInfo : subtitleFiles){

            // contains relies on SubtitleFileInfo.equals, so which repeated inputs get skipped
            // depends on how that class defines equality.
            if(!modifiedSubtitleInfoArray.contains(subtitleFileInfo)){
                // Check if we haven't already included this file

                String zipLink = subtitleFileInfo.getZipDownloadLink();
                // Only entries with a zip link and a format of exactly "srt" pass; "SRT" in upper
                // case is rejected.
                if(zipLink != null && subtitleFileInfo.getSubFormat() != null  && !subtitleFileInfo.getSubFormat().isEmpty() && Objects.equals(subtitleFileInfo.getSubFormat(), "srt")){
                    String messageSubtitle  = subtitleFileInfo.getHdDownloadLink();

                    // The HD download link must be "1" and the encoding must be present before the
                    // language is compared.
                    if(messageSubtitle != null  && messageSubtitle.equals("1") && subtitleFileInfo.getEncoding() != null) {
                        // This local shadows the language field, and the comparison below reads
                        // the field's value through defaultSubtitleLanguage.
                        String language = subtitleFileInfo.getLanguageName();


                    // The match is case-sensitive, and a null language name throws
                    // NullPointerException.
                    if(language.equals(defaultSubtitleLanguage)){
                            String release = subtitleFileInfo.getReleaseName();
                            String zipDownloadLink = subtitleFileInfo.getZipDownloadLink();
                            String fileName = subtitleFileInfo.getFileName();
                            SubtitleFileInfo modifiedSubtitleInfo = new SubtitleFileInfo(fileName, release, language, zipDownloadLink);
                            modifiedSubtitleInfoArray.add(modifiedSubtitleInfo);
                            modifiedSubtitleInfoArray.add(subtitleFileInfo);
                        }

                    }
                }
            }

        }

        if(!modifiedSubtitleInfoArray.isEmpty()){
            FileDownloadTask2 fileTask;
            String fileUrlString = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
            // The callback gets this observer as its owner and the pair list as its data, and
            // later casts both back to these types.
            fileTask =  new FileDownloadTask2(fileUrlString,
                    new SubtitleDownloadCallback2(this, modifiedSubtitleInfoArray));
            // Start the FileDownloadTask
            fileTask.execute(((SubtitleFileInfo) modifiedSubtitleInfoArray.get(0)).getZipDownloadLink());

            // A null playerActivity skips this step; otherwise the overlay is hidden once execute
            // returns.
            if(player.playerActivity != null){
                EasyPlexMainPlayer dialog = player.playerActivity;
                dialog.hideOverlay();
            }


        }

    }

    /**
     * Errors are dropped without a message, so a failed search changes nothing on screen.
     */
    @Override
    public final void onError(@NotNull Throwable e) {

}

    @Override
    public final void onComplete() {

}


    /** For the viewer's saved subtitle language ("subs_default_lang", English when none). */
    public SubtitleAutoDownloader(EasyPlexMainPlayer player) {
        this(player, player.sharedPreferences.getString("subs_default_lang", "English"));
    }

    /**
     * The language given here is compared with equals against each entry's language name, so it
     * has to match that spelling exactly.
     */
    public SubtitleAutoDownloader(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }



}
