package app.ads;

import android.view.View;

import app.ads2.AppUtils;
import com.obdaza.data.model.media.Resume;
import episodes.MediaItem2;

import org.jetbrains.annotations.NotNull;
import util.ResumeTime;

/**
 * Shows resume progress on a row. Only b acts; subscription, error and completion are ignored.
 */
public final class ResumeProgressObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final StreamSourceDialog.ResumeCallbackHost viewHolder;
    public final MediaItem2 profile;

    public ResumeProgressObserver2(StreamSourceDialog.ResumeCallbackHost viewHolder, MediaItem2 profile) {
        this.viewHolder = viewHolder;
        this.profile = profile;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // Progress shows only when the record is for this item and belongs to the active profile.
        boolean hasProfileMatch = resume.getMediaId() != null &&
                resume.getProgress() != null &&
                resume.getMediaId().equals(String.valueOf(profile.getId())) &&
                AppUtils.getActiveProfileId(viewHolder.owner.context).equals(resume.getProfileId());

        if (hasProfileMatch) {
            // Example: progress 30 of duration 120 gives 25.0, so the bar is 25. A zero duration
            // gives an infinite or NaN double, not an exception.
            double percentComplete = (resume.getProgress() * 100.0) / resume.getDuration();
            viewHolder.binding.progressBar.setVisibility(View.VISIBLE);
            // The bar takes the truncated value and the text the minutes left (duration less
            // position, in milliseconds): 90 min watched to 30 reads "60 min remaining".
            viewHolder.binding.progressBar.setProgress((int) percentComplete);
            viewHolder.binding.statusText.setText((ResumeTime.remaining(resume, resume.getDuration()) / 60000) + " min remaining");
            viewHolder.binding.statusText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.progressBar.setProgress(0);
            viewHolder.binding.progressBar.setVisibility(View.GONE);
            viewHolder.binding.statusText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
