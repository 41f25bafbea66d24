/*
 * Updates the resume progress views for one episode whenever the observed Resume changes. The
 * progress bar, its container, the time label and the details layout are shown only if the record
 * belongs to this episode and to this device. In every other case, including a null record, all
 * four views are hidden and the bar is reset to 0.
 */
package app.animedetails.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ads2.AppUtils;
import com.obdaza.data.model.media.Resume;
import episodes.MediaItem2;
import util.ResumeTime;

public final class ResumeProgressObserver2 implements Observer {
    public final EpisodeAdapter.OptionBinding owner;
    public final MediaItem2 media;
    public final ProgressBar progressBar;
    public final LinearLayout container;
    public final TextView label;
    public final LinearLayout detailsLayout;
    public ResumeProgressObserver2(EpisodeAdapter.OptionBinding owner, MediaItem2 media, ProgressBar progressBar, LinearLayout container, TextView label, LinearLayout detailsLayout)
    {
        this.owner = owner;
        this.media = media;
        this.progressBar = progressBar;
        this.container = container;
        this.label = label;
        this.detailsLayout = detailsLayout;
    }
    @Override
    public void onChanged(Object object) {
        Resume resume = (Resume) object;
        ProgressBar d = progressBar;
        View view = container;
        TextView label = this.label;
            View layout = detailsLayout;
            if (resume != null) {
                // The null checks run first so the later equals calls never see a null. The media
                // id is compared as a string, so an item id of 42 matches "42". The device id must
                // equal the one AppUtils reports for this context.
                if (resume.getMediaId() == null || resume.getResumePosition() == null || !resume.getMediaId().equals(String.valueOf(media.getId())) || !AppUtils.getDeviceId(owner.owner.context).equals(resume.getDeviceId())) {
                    d.setProgress(0);
                    d.setVisibility(View.GONE);
                    label.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    layout.setVisibility(View.GONE);
                    return;
                }
                // The percentage is position times 100 divided by duration, in floating point; for
                // example, 30 of 120 gives 25.0.
                double d2 = (resume.getResumePosition().intValue() * 100.0) / resume.getDuration().intValue();
                d.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                // The cast truncates, so 33.9 shows as 33.
                d.setProgress((int) d2);
                // The label shows the remaining time from ResumeTime.remaining, formatted by
                // AppUtils.formatDuration.
                label.setText(AppUtils.formatDuration(ResumeTime.remaining(resume, resume.getDuration().intValue()), true));
                label.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
            } else {
                d.setProgress(0);
                d.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
    }
}
