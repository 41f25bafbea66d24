/*
 * Receives a server Resume for one episode row. When the entry belongs to that episode and this
 * device, it shows a progress bar and the remaining time; otherwise it clears and hides them.
 * Subscription, errors and completion are ignored, so a failed request leaves the row unchanged.
 */
package app.animedetails.listeners;

import com.obdaza.data.model.media.Resume;

import app.ads2.AppUtils;
import episodes.MediaItem2;

import org.jetbrains.annotations.NotNull;
import util.ResumeTime;
import android.view.View;

public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeAdapter.OptionBinding holder;
    public final MediaItem2 item;

    public ResumeProgressObserver(EpisodeAdapter.OptionBinding holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // Progress is only shown for this episode's resume entry saved on this device
        if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(this.item.getId())) && AppUtils.getDeviceId(this.holder.this$0.context).equals(resume.getDeviceId())) {
            // Example: a position of 600 with a duration of 2400 gives 25.0, which the bar shows
            // as 25.
            double percent = (((double) resume.getResumePosition().intValue()) * 100.0d) / ((double) resume.getMovieDuration().intValue());
            this.holder.binding.loadingBar.setVisibility(View.VISIBLE);
            this.holder.binding.timeText.setVisibility(View.VISIBLE);
            this.holder.binding.loadingBar.setProgress((int) percent);
            this.holder.binding.timeText.setText(AppUtils.formatTime(ResumeTime.remaining(resume, resume.getMovieDuration().intValue()), true));
            return;
        }
        // Resets the bar to 0 before hiding it, so these views show no leftover progress.
        this.holder.binding.loadingBar.setProgress(0);
        this.holder.binding.loadingBar.setVisibility(View.GONE);
        this.holder.binding.timeText.setVisibility(View.GONE);
    }
}
