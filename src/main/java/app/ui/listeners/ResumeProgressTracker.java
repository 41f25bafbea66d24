/*
 * Observes the saved Resume for an episode and shows watched progress only when it belongs to this
 * media on this device. It applies the same checks and view changes as ResumeProgressObserver2,
 * but tests for a present value first and handles null last.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.obdaza.data.model.media.Resume;

import app.databinding.EpisodeDetailBinding;
import episodes.MediaItem2;
import app.ads2.AppUtils;
import util.ResumeTime;

// 2 listeners
public final class ResumeProgressTracker implements Observer {
    public final AdPlaybackController.DetailViewHolder holder;
    public final MediaItem2 media;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeText;
    public final LinearLayout resumeContainer;

    public ResumeProgressTracker(AdPlaybackController.DetailViewHolder holder, MediaItem2 media, ProgressBar progressBar, LinearLayout progressContainer, TextView timeText, LinearLayout resumeContainer) {
        this.holder = holder;
        this.media = media;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeText = timeText;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume)obj;
        EpisodeDetailBinding binding = this.holder.binding;
        ProgressBar progressBar = this.progressBar;
        LinearLayout progressContainer = this.progressContainer;
        TextView timeText = this.timeText;
        LinearLayout resumeContainer = this.resumeContainer;
        // A non-null Resume still has to match the media and the device before any progress is
        // shown.
        if (resume != null) {
            // The media id must equal String.valueOf(media.getId()), and the device id must equal
            // AppUtils.getDeviceId for the controller's context.
            if (resume.getMediaId() != null && resume.getPosition() != null &&
                    resume.getMediaId().equals(String.valueOf(media.getId())) &&
                    AppUtils.getDeviceId(holder.controller.context).equals(resume.getDeviceId())) {

                binding.adContainer.setVisibility(View.VISIBLE);
                long watchedTimeMillis = resume.getPosition();
                long totalTimeMillis = resume.getDuration();

                // The share is truncated to a whole percent: 45000 ms watched of 180000 ms gives
                // 25.
                int percent = (int) (watchedTimeMillis * 100.0 / totalTimeMillis);
                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress(percent);
                timeText.setText(AppUtils.formatDuration(ResumeTime.remaining(resume, resume.getDuration()), true));
                timeText.setVisibility(View.VISIBLE);
                resumeContainer.setVisibility(View.VISIBLE);
            } else {
                // On a mismatch the progress views are hidden and reset to 0, but adContainer
                // keeps whatever visibility it had.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                resumeContainer.setVisibility(View.GONE);
            }
        } else {
            // Only the null case hides adContainer along with the progress views.
            binding.adContainer.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        }
    }
}
