/*
 * RxJava observer that receives an episode and picks its first subtitle accepted by a
 * SubtitleTrackFilter built from the requested language. A zipped subtitle is downloaded to
 * subs.zip in the external files folder and unpacked, then applied through MultiTaskRunnable kind
 * 0. A toast shows and the overlay hides right away. Other cases are posted to the main looper
 * with a delay. Subscription, errors and completion are ignored, so a failed request leaves the
 * player as it is.
 */
package app.player.callbacks;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import app.ads2.FileDownloadTask2;
import app.media.model.SubtitleSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import episodes.EpisodeModel;

public final class SubtitleFetchListener implements Observer {
    public final EasyPlexMainPlayer player;
    /**
     * Language handed to the track filter when choosing a subtitle.
     */
    public final String language;

    public SubtitleFetchListener(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // noOp
    }

    /**
     * List.stream needs API 24.
     */
    @RequiresApi(24)
    @Override
    public void onNext(@NotNull Object o) {
        SubtitleSource sub;
        // The item must be an EpisodeModel; any other type throws ClassCastException here.
        List<SubtitleSource> subtitles = ((EpisodeModel) o).getSubtitles();

        // A null or empty subtitle list returns with no action and no message.
        if (subtitles != null && !(subtitles).isEmpty()) {
            Stream stream = subtitles.stream();

            // findFirst takes the earliest match in list order, and orElse(null) sends a miss to
            // the branch that posts a task holding the whole list after 2000 ms.
            if ((sub = (SubtitleSource) stream.filter(new SubtitleTrackFilter(this.language)).findFirst().orElse(null)) != null) {
                // A zipped subtitle is downloaded to subs.zip and loaded through MultiTaskRunnable
                // kind 0 once it is unpacked. Unzipped ones run after 200 ms.
                if (sub.getZip() == 1) {
                    StringBuilder builder = new StringBuilder();
                    String filePath = builder.append(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())).append("/subs.zip").toString();
                    (new FileDownloadTask2(filePath, file -> {
                        // The unzip step gets three consumers built on the same file. The kind 0
                        // task then picks 1.ass, 1.vtt or 1.srt from the same type, so unzipping
                        // must write a file of that name first.
                        LocalSubtitle.unzip(file, sub.getType(), new LegacySrtUnzipConsumer(this, file), new ZipExtractConsumer(this, file), new LegacyAssUnzipConsumer(this, file));
                        new MultiTaskRunnable(0, this, sub).run();
                    })).execute(new String[]{sub.getLink()});
                    // The toast shows as soon as the download starts, before the file has arrived.
                    Toast.makeText(this.player, "The " + sub.getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer overlayPlayer = player.playerActivity;
                    if (overlayPlayer != null) {
                        overlayPlayer.hideOverlay();
                    }
                } else {
                    (new Handler(Looper.getMainLooper())).postDelayed(new com.applovin.impl.adview.t_2(5, this, sub), 200L);
                }
            } else {
                (new Handler(Looper.getMainLooper())).postDelayed(new com.amazon.device.ads.o_2(6, this, subtitles), 2000L);
            }
        }
    }

    /**
     * Errors are swallowed, so no subtitle is loaded and no message is shown.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        //noop
    }

    @Override
    public void onComplete() {
        //noop
    }
}
