package app.profiles;

import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.users.UserProfiles;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Result of a profile update sent from the profile-selection screen: on success a toast, and the
 * returned user's profiles are shown again; on failure an error toast.
 */
public final class ProfileUpdateObserver implements Observer<UserAuthInfo> {

    public final UserProfiles profiles;

    public ProfileUpdateObserver(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public void onSubscribe(Disposable d) {
        profiles.getDisposables().add(d);
    }

    @Override
    public void onNext(UserAuthInfo info) {
        Toast.makeText(profiles, R.string.profile_updated, Toast.LENGTH_SHORT).show();
        // The reply is the updated user, so the grid is refilled from it without another request.
        new UserProfiles.ProfilesLoadObserver(profiles).onNext(info);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(profiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
