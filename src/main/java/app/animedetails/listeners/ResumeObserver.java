package app.animedetails.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.animes.AnimeDetailsActivity;

/**
 * The locally stored resume of the anime's last watched episode: each emission shows its progress
 * the way the server's answer is shown (AnimeDetailsActivity.ResumeProgressObserver); no record
 * hides the progress bar and the remaining time.
 */
public final class ResumeObserver implements Observer<Object> {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Object value) {
        if (value != null) {
            new AnimeDetailsActivity.ResumeProgressObserver(activity, history).onNext((Resume) value);
        } else {
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
        }
    }
}
