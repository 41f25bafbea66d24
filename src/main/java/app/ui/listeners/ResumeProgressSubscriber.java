/*
 * Updates the resume bar of the series details screen from one stored playback record emitted by
 * an RxJava stream. The record is shown only when its media id equals the history's rating field
 * and its device id matches this device; otherwise the bar, the time text and the layout are
 * hidden.
 */
package app.ui.listeners;

import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import util.ResumeTime;

public final class ResumeProgressSubscriber implements io.reactivex.rxjava3.core.Observer {

    public final SerieDetailsActivity activity;

    public final History history;

    public ResumeProgressSubscriber(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) { }

    @Override
    public final void onNext(@NotNull Object obj) {
        // RxJava 3 never passes null to onNext, so the record itself needs no null check, unlike
        // its fields.
        Resume offlineResume = (Resume) obj;
        SerieDetailsActivity detailsActivity = this.activity;
        History watched = this.history;
        if (offlineResume.getMediaId() != null && offlineResume.getPosition() != null &&
                offlineResume.getMediaId().equals(watched.rating) &&
                AppUtils.getDeviceId(detailsActivity).equals(offlineResume.getDeviceId())) {
            // Percent watched: a position of 450 with a duration of 900 gives 50. The remaining
            // time is formatted from the integer duration.
            double progress = offlineResume.getPosition() * 100.0 / offlineResume.getDuration().intValue();
            detailsActivity.binding.resumeLayout.setVisibility(View.VISIBLE);
            detailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            detailsActivity.binding.resumeProgressBar.setProgress((int) progress);
            detailsActivity.binding.timeRemainingText.setVisibility(View.VISIBLE);
            detailsActivity.binding.timeRemainingText.setText(
                    AppUtils.formatTime(ResumeTime.remaining(offlineResume,
                            offlineResume.getDuration().intValue()), true));
            return;
        }
        detailsActivity.binding.resumeProgressBar.setProgress(0);
        detailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
        detailsActivity.binding.timeRemainingText.setVisibility(View.GONE);
        detailsActivity.binding.resumeLayout.setVisibility(View.GONE);
    }

    /**
     * Stream errors and completion are ignored, so the resume views stay in whatever state they
     * were in.
     */
    @Override
    public final void onError(@NotNull Throwable th) { }

    @Override
    public final void onComplete() { }
}
