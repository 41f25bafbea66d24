/*
 * Observer for a stored resume record that shows or hides the episode's resume progress views. A
 * record counts only when its media id matches the item's id and its device id matches this
 * device. In that case the bar shows the watched percentage and the text shows the time left. Any
 * other record hides the bar and text and zeroes the bar, and an error hides the whole resume
 * layout.
 */
package app.ui.listeners;

import android.view.View;

import com.obdaza.data.model.media.Resume;

import episodes.MediaItem2;
import app.databinding.EpisodeDetailBinding;
import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import app.ads2.AppUtils;

import org.jetbrains.annotations.NotNull;
import util.ResumeTime;

public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final DetailViewHolder owner;
    public final MediaItem2 item;
    public ResumeProgressObserver(DetailViewHolder owner, MediaItem2 item) {
        this.owner = owner;
        this.item = item;
    }
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        if (resume.getMediaId() != null && resume
                .getResumePosition() != null && resume.getMediaId()
                .equals(String.valueOf(item.getId()))
                && AppUtils.getDeviceId(owner.outer.context)
                .equals(resume.getDeviceId())) {
            // Example: a position of 1800 with a duration of 3600 gives 50.0, shown as progress
            // 50; the int cast drops any fraction.
            double percent = resume.getResumePosition() * 100.0 / resume.getMovieDuration();
            EpisodeDetailBinding binding = owner.binding;
            binding.resumeLayout.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setVisibility(View.VISIBLE);
            binding.timeRemaining.setVisibility(View.VISIBLE);
            binding.resumeProgressBar.setProgress((int) percent);
            // The remaining time comes from ResumeTime.remaining with the record's own duration
            // and is formatted by AppUtils.formatTime with true.
            binding.timeRemaining.setText(AppUtils.formatTime(ResumeTime.remaining(resume, resume.getMovieDuration()), true));
        } else {
            // The resume layout itself is left as it was; only the bar and remaining time are
            // hidden.
            owner.binding.resumeProgressBar.setProgress(0);
            EpisodeDetailBinding binding = owner.binding;
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
        }
    }


    @Override
    public void onError(@NotNull Throwable e) {
        owner.binding.resumeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }

}
