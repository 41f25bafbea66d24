/*
 * Updates an episode row's resume views whenever the observed Resume changes. A Resume saved for
 * this media on this device shows the ad container, a percent progress bar and the remaining time.
 * Any other Resume hides the progress views, and a null one also hides the ad container.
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

public final class ResumeProgressObserver2 implements Observer {

    public final AdPlaybackController.DetailViewHolder holder;
    public final MediaItem2 media;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView timeText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver2(AdPlaybackController.DetailViewHolder holder, MediaItem2 media, ProgressBar progressBar, LinearLayout progressContainer, TextView timeText, LinearLayout resumeContainer) {
        this.holder = holder;
        this.media = media;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.timeText = timeText;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        EpisodeDetailBinding binding = this.holder.binding;
        View adContainer = binding.adContainer;

        // Only a null value hides adContainer; the mismatch branch below leaves its visibility as
        // it was.
        if (resume == null) {
            adContainer.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
            return;
        }

        // All four checks must pass: mediaId and position are present, mediaId equals the item's
        // id as a string, and the saved device id equals this device's id.
        if (resume.getMediaId() != null && resume.getPosition() != null &&
                resume.getMediaId().equals(String.valueOf(media.getId())) &&
                AppUtils.getDeviceId(holder.controller.context).equals(resume.getDeviceId())) {

            adContainer.setVisibility(View.VISIBLE);
            long watchedTimeMillis = resume.getPosition();
            long totalTimeMillis = resume.getDuration();

            // Gives the watched share of the duration, truncated: a position of 90000 ms in 600000
            // ms gives 15.
            int percent = (int)(watchedTimeMillis * 100.0 / totalTimeMillis);
            progressBar.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.VISIBLE);
            progressBar.setProgress(percent);
            // The time left comes from ResumeTime.remaining and is formatted by
            // AppUtils.formatDuration with its flag set to true.
            timeText.setText(AppUtils.formatDuration(ResumeTime.remaining(resume, resume.getDuration()), true));
            timeText.setVisibility(View.VISIBLE);
            resumeContainer.setVisibility(View.VISIBLE);
        } else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            resumeContainer.setVisibility(View.GONE);
        }
    }
}
