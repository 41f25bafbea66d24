/*
 * Shows or hides the resume progress of one episode row when stored playback progress changes. A
 * stored position counts only if it belongs to this episode and to this device; otherwise the
 * resume views are hidden and reset.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obdaza.data.model.media.Resume;

import app.ads2.AppUtils;
import app.databinding.EpisodeDetailBinding;
import episodes.MediaItem2;
import util.ResumeTime;

public final class ResumeProgressObserver3 implements Observer {

    public final AdPlaybackController.DetailViewHolder holder;

    public final MediaItem2 source;

    public ResumeProgressObserver3(AdPlaybackController.DetailViewHolder holder, MediaItem2 source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void onChanged(Object resume) {
        Resume offlineResume = (Resume) resume;
        AdPlaybackController.DetailViewHolder holder = this.holder;
        EpisodeDetailBinding epBinding = holder.binding;
        // The media id is compared as text against the episode id, and the device id must match
        // the current device's, so progress saved on another device is ignored.
        if (offlineResume != null && offlineResume.getMediaId() != null && offlineResume.getPosition() != null &&
                offlineResume.getMediaId().equals(String.valueOf(this.source.getId())) &&
                AppUtils.getDeviceId(holder.owner.context).equals(offlineResume.getDeviceId())) {
            epBinding.resumeLayout.setVisibility(View.VISIBLE);
            // Percent watched: a position of 300 with a duration of 1200 gives 300 * 100.0 / 1200
            // = 25. With a zero duration the double division gives Infinity, which the int cast
            // turns into Integer.MAX_VALUE.
            int progress =
                    (int) (offlineResume.getPosition() * 100.0 / offlineResume.getDuration().intValue());
            epBinding.resumeProgressBar.setVisibility(View.VISIBLE);
            epBinding.resumeProgressBar.setProgress(progress);
            epBinding.timeRemainingText.setVisibility(View.VISIBLE);
            epBinding.timeRemainingText.setText(AppUtils.formatTime(
                    ResumeTime.remaining(offlineResume, offlineResume.getDuration()), true));
            return;
        }
        // Progress is reset to 0 as well as hidden so that a row that showed progress earlier does
        // not keep the old value.
        epBinding.resumeLayout.setVisibility(View.GONE);
        epBinding.resumeProgressBar.setProgress(0);
        epBinding.resumeProgressBar.setVisibility(View.GONE);
        epBinding.timeRemainingText.setVisibility(View.GONE);
    }
}
