/*
 * Updates a source row's progress bar and remaining-time text from a saved Resume record as that
 * record changes. The bar and text appear only when the record matches the row's media id and was
 * saved on this device. Otherwise both are hidden and the progress cleared.
 */
package app.ads;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obdaza.data.model.media.Resume;

import app.ads2.AppUtils;
import app.databinding.DownloadItemBindingBase;
import episodes.MediaItem2;
import util.ResumeTime;

public final class ResumeObserver implements Observer {
    public final StreamSourceDialog.ResumeCallbackHost owner;
    public final MediaItem2 source;

    public ResumeObserver(StreamSourceDialog.ResumeCallbackHost owner, MediaItem2 source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        Resume resume = (Resume) value;
        StreamSourceDialog.ResumeCallbackHost controller = this.owner;
        DownloadItemBindingBase binding = controller.binding;
        if (resume != null) {
            // The id and position must both be present. The id is compared as text against the
            // source id, and the record's device id must equal this device's.
            if (resume.getTmdbId() != null && resume.getResumePosition() != null
                    && resume.getTmdbId().equals(String.valueOf(this.source.getId()))
                    && AppUtils.getDeviceId(controller.host.context).equals(resume.getDeviceId())) {
                // Example: position 1800 of duration 3600 gives 1800 * 100.0 / 3600 = 50.0, shown
                // as 50. Multiplying by 100.0 first keeps the division in floating point. A zero
                // duration gives Infinity, which the int cast turns into Integer.MAX_VALUE.
                double percent = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress((int) percent);
                // The remaining time comes from ResumeTime.remaining and is formatted by
                // AppUtils.formatTime with its flag set to true.
                String remaining = AppUtils.formatTime(ResumeTime.remaining(resume, resume.getMovieDuration()), true);
                binding.statusText.setText(remaining);
                binding.statusText.setVisibility(View.VISIBLE);
            } else {
                // A record for another media or another device gets the same reset as a null
                // record, with progress set to 0 as well as hidden.
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            }
        } else {
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        }
    }
}
