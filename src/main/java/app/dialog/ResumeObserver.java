/*
 * Turns a Resume record into the progress display of the bound row. If the record has a position,
 * belongs to the signed-in user and was saved on this device, it shows the content layout, sets
 * the progress bar to the percentage watched and writes the remaining time. In any other case, and
 * on error, it hides the title text.
 */
package app.dialog;

import com.obdaza.data.model.media.Resume;

import app.ads2.AppUtils;
import app.databinding.MediaItemBaseBinding;
import app.dialog.EpisodeAdapter.StreamActionHandler;

import org.jetbrains.annotations.NotNull;
import util.ResumeTime;
import android.view.View;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ResumeObserver implements io.reactivex.rxjava3.core.Observer {
    public final StreamActionHandler host;

    public ResumeObserver(StreamActionHandler host) {
        this.host = host;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        StreamActionHandler host = this.host;
        // The resume null check guards the cast value, and the user id check guards the intValue()
        // call below.
        if (resume != null && resume.getPosition() != null && host.adapter.userRepository.getUser().getId() != null) {
            EpisodeAdapter adapter = host.adapter;
            if (adapter.userRepository.getUser().getId().intValue() == resume.getUserId()
                    && resume.getDeviceId().equals(AppUtils.getDeviceId(adapter.context))) {
                // Percentage of the duration watched: for example, position 1800 and duration 3600
                // give 50.0, drawn as 50. A zero duration gives Infinity or NaN in double
                // arithmetic, which the cast turns into Integer.MAX_VALUE or 0.
                double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                MediaItemBaseBinding binding = host.holder;
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress((int) progress);
                binding.titleText.setText(AppUtils.formatDuration(
                        ResumeTime.remaining(resume, resume.getDuration().intValue()), true));
                // Returns so the hide step below runs only when a check failed.
                return;
            }
        }
        host.holder.titleText.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable e) {
        host.holder.titleText.setVisibility(View.GONE);
    }
}
