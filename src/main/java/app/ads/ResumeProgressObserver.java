/*
 * Shows how far an episode has been watched on its row when a saved Resume arrives from an RxJava
 * stream. A matching record fills the progress bar and the remaining-time text; anything else
 * resets and hides them. Errors and completion do nothing.
 */
package app.ads;

import android.view.View;

import com.obdaza.data.model.media.Resume;

import episodes.MediaItem2;
import app.ads2.AppUtils;

import org.jetbrains.annotations.NotNull;
import util.ResumeTime;

public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final StreamSourceDialog.ResumeCallbackHost controller;
    public final MediaItem2 episode;

    public ResumeProgressObserver(StreamSourceDialog.ResumeCallbackHost controller, MediaItem2 stream) {
        this.controller = controller;
        this.episode = stream;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Resume it = (Resume) value;
        StreamSourceDialog.ResumeCallbackHost c = this.controller;

        // A record matches only with a non-null media id and position, a media id equal to the
        // episode id as text, and an owner key equal to the current context's.
        if (it.getMediaId() != null && it.getPosition() != null && it.getMediaId().equals(String.valueOf(this.episode.getId())) && AppUtils.ownerKey(c.source.context).equals(it.getOwnerKey())) {
            // Example: position 45 of duration 90 gives 50.0, set as 50 after the int cast.
            double progress = it.getPosition() * 100.0 / it.getDuration();
            c.binding.progressBar.setVisibility(View.VISIBLE);
            c.binding.progressBar.setProgress((int) progress);
            c.binding.statusText.setText(AppUtils.formatDuration(ResumeTime.remaining(it, it.getDuration().intValue()), true));
            c.binding.statusText.setVisibility(View.VISIBLE);
        } else {
            c.binding.progressBar.setProgress(0);
            c.binding.progressBar.setVisibility(View.GONE);
            c.binding.statusText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
