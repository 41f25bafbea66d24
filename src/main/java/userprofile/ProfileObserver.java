/*
 * Writes the signed-in user's name, email and avatar into the edit-profile activity's views on
 * each emitted value. Errors are only logged, and subscribing and completing need no work.
 */
package userprofile;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.profile.EditProfileActivity;

import app.ads2.AppUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/** Fills the edit-profile form with the signed-in user: name, email and avatar. */
public final class ProfileObserver implements Observer<UserAuthInfo> {
    public final EditProfileActivity activity;

    public ProfileObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        // Without a binding the views are gone, so the value is dropped and no null is
        // dereferenced.
        if (activity.binding == null) {
            return;
        }
        // The name field may have no text box inside it, so it is checked before the text is set.
        if (activity.binding.nameLayout.getEditText() != null) {
            activity.binding.nameLayout.getEditText().setText(user.getName());
        }
        activity.binding.emailInput.setText(user.getEmail());
        AppUtils.loadAvatar(activity.getApplicationContext(), user.getAvatarUrl(), activity.binding.profileImage);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Could not load the profile");
    }

    @Override
    public void onComplete() {
    }
}
