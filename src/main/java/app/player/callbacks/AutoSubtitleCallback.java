/*
 * Takes a subtitle search result, keeps srt entries in the viewer's default language, downloads
 * the zip of the first match and passes the file on to two follow-up handlers. The language comes
 * from the "subs_default_lang" preference, with English when it is unset. Each match adds two
 * items, a rebuilt SubtitleFileInfo and then the original, so index 0 always holds a rebuilt
 * entry. An error from the source shows a toast.
 */
package app.player.callbacks;

import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.ads2.FileDownloadTask2;
import app.media.model.SubtitleFileInfo;
import com.applovin.impl.e20;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AutoSubtitleCallback implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {


}

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public final void onNext(Object subtitleArchives){
        List<SubtitleFileInfo> subtitleFiles = (List<SubtitleFileInfo>) subtitleArchives;
        ArrayList modifiedSubtitleInfoArray = new ArrayList();

        String defaultSubtitleLanguage = player.sharedPreferences.getString("subs_default_lang", "English");


        for (SubtitleFileInfo subtitleFileInfo : subtitleFiles){

                String zipLink = subtitleFileInfo.getZipDownloadLink();
                // An entry passes only with a zip link and a format of exactly "srt"; the null and
                // isEmpty checks guard the equals call.
                if(zipLink != null && subtitleFileInfo.getSubFormat() != null  && !subtitleFileInfo.getSubFormat().isEmpty() && subtitleFileInfo.getSubFormat().equals("srt")){
                    String messageSubtitle  = subtitleFileInfo.getHdDownloadLink();

                    // The HD download link must equal "1" and the encoding must be present before
                    // the language is compared.
                    if(messageSubtitle != null  && messageSubtitle.equals("1") && subtitleFileInfo.getEncoding() != null) {
                        String language = subtitleFileInfo.getLanguageName();


                            // The comparison is case-sensitive, so "english" does not match
                            // "English", and a null language name throws NullPointerException.
                            if(language.equals(defaultSubtitleLanguage)){
                            String release = subtitleFileInfo.getReleaseName();
                            String zipDownloadLink = subtitleFileInfo.getZipDownloadLink();
                            String fileName = subtitleFileInfo.getFileName();
                            // The rebuilt entry carries only file name, release, language and zip
                            // link; the original is added right after it, so the list holds
                            // matches in pairs.
                            SubtitleFileInfo modifiedSubtitleInfo = new SubtitleFileInfo(fileName, release, language, zipDownloadLink);
                            modifiedSubtitleInfoArray.add(modifiedSubtitleInfo);
                            modifiedSubtitleInfoArray.add(subtitleFileInfo);
                        }




                    }
                }


        }

        // When nothing matched, nothing is downloaded and the overlay is left as it is.
        if(!modifiedSubtitleInfoArray.isEmpty()){
            FileDownloadTask2 fileTask;

            // The file is saved as subs.zip in the external data folder; the callback runs both
            // handlers in order with the same match list.
            fileTask =  new FileDownloadTask2(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip",
                    file -> {
                        new com.google.firebase.remoteconfig.internal.f_2(this, modifiedSubtitleInfoArray).onDownloadComplete(file);
                        // The unpacked subtitle is loaded as soon as it is there.
                        new e20(5, this, modifiedSubtitleInfoArray).run();
                    });



            // Only the zip link of the first match is fetched; the other matches reach the
            // handlers only through the list.
            fileTask.execute(((SubtitleFileInfo) modifiedSubtitleInfoArray.get(0)).getZipDownloadLink());

            // playerActivity may be null, and then this step is skipped; the overlay is hidden
            // once execute returns.
            if(player.playerActivity != null){
                EasyPlexMainPlayer dialog = player.playerActivity;
                dialog.hideOverlay();
            }


        }

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Every error ends in this toast, and the throwable itself is neither logged nor passed
        // on.
        Toast.makeText(player, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();

}

    @Override
    public final void onComplete() {

}


    public AutoSubtitleCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
