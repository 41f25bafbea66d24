/*
 * RxJava observer that draws saved watch progress on the item's binding when a Resume record
 * arrives. Progress is shown only when the record matches the signed-in user's ID and this
 * device's ID. In every other case, and on a stream error, the title text is hidden instead.
 */
package app.dialog;

import app.ads2.AppUtils;
import app.databinding.MediaItemBaseBinding;

import com.obdaza.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;
import util.ResumeTime;
import android.view.View;

public final class ResumeProgressObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final StreamResolver.ResolverListener owner;

    public ResumeProgressObserver2(StreamResolver.ResolverListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
        Integer position = resume.getResumePosition();
        StreamResolver.ResolverListener owner = this.owner;
        // Saved progress is shown only for the signed-in user on this device
        if (position != null && owner.resolver.accountRepository.getUserInfo().getId() != null) {
            StreamResolver resolver = owner.resolver;
            if (resolver.accountRepository.getUserInfo().getId().intValue() == resume.getUserId()
                    && resume.getDeviceId().equals(AppUtils.getDeviceId(resolver.context))) {
                // Percent watched. For example, a position of 1800 over a duration of 3600 gives
                // 1800*100.0/3600 = 50.0, which becomes 50 on the bar. A zero duration gives
                // Infinity or NaN in double math, and the int cast turns these into
                // Integer.MAX_VALUE or 0.
                double progress = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                MediaItemBaseBinding binding = owner.binding;
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress((int) progress);
                // The title text is the value ResumeTime.remaining computes from the record and
                // its duration, formatted by AppUtils.formatDuration.
                binding.titleText.setText(AppUtils.formatDuration(ResumeTime.remaining(resume, resume.getMovieDuration().intValue()), true));
                // Returning here stops the fallback below from hiding the text that was just
                // filled in.
                return;
            }
        }
        // Reached when there is no position, no signed-in user ID, or a mismatch in user or
        // device.
        owner.binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        this.owner.binding.titleText.setVisibility(View.GONE);
    }
}
