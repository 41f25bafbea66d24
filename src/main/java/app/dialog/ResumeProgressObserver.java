/*
 * Observer for a Resume stream that shows watch progress on the bound row. It acts when the
 * position is set, the user id is set and matches the record, and the record's device id equals
 * this device's. In that case it reveals the content layout, fills the progress bar with the
 * percentage watched and writes the remaining time; otherwise, and on error, it hides the title
 * text.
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
public final class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final StreamActionHandler host;

    public ResumeProgressObserver(StreamActionHandler host) {
        this.host = host;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        // RxJava 3 never delivers null to onNext, so the Resume itself needs no null check; only
        // its position can be null.
        Integer position = resume.getPosition();
        StreamActionHandler host = this.host;
        if (position != null && host.adapter.userRepository.getUser().getId() != null) {
            EpisodeAdapter adapter = host.adapter;
            // Both the owning user and the device must match, so a record saved by the same user
            // on another device leaves the title hidden.
            if (adapter.userRepository.getUser().getId().intValue() == resume.getUserId()
                    && resume.getDeviceId().equals(AppUtils.getDeviceId(adapter.context))) {
                // For example, position 600 of duration 2400 gives 25.0, drawn as 25 on the bar.
                double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                MediaItemBaseBinding binding = host.holder;
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress((int) progress);
                binding.titleText.setText(AppUtils.formatDuration(
                        ResumeTime.remaining(resume, resume.getDuration().intValue()), true));
                return;
            }
        }
        host.holder.titleText.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable error) {
        host.holder.titleText.setVisibility(View.GONE);
    }
}
