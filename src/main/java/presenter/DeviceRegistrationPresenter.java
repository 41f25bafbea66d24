/*
 * Takes the signed-in user's record from an Rx stream, puts its device list into the screen's
 * adapter and redraws it, then sets whether the user may continue. Load errors are only logged.
 */
package presenter;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.devices.DeviceAdapter;
import com.obdaza.ui.devices.UserDevicesManagement;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/**
 * Shows the signed-in user's devices on the device-management screen, and lets the user go on
 * once no more devices are registered than the settings allow (max_devices).
 */
public final class DeviceRegistrationPresenter implements Observer<UserAuthInfo> {
    public final UserDevicesManagement activity;

    public DeviceRegistrationPresenter(UserDevicesManagement activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(UserAuthInfo user) {
        DeviceAdapter adapter = activity.adapter;
        // The adapter's list, context and auth repository are set before notifyDataSetChanged, so
        // the redraw uses them.
        adapter.devices = user.getDevices();
        adapter.context = activity;
        adapter.authRepository = activity.authRepository;
        adapter.notifyDataSetChanged();
        // A null device list counts as 0. With 3 devices and a limit of 2, canContinue becomes
        // false; with 2 devices, it becomes true.
        int count = user.getDevices() == null ? 0 : user.getDevices().size();
        activity.viewModel.canContinue.set(count <= activity.settingsRepository.getSettings().getMaxDevices());
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Could not load the devices");
    }

    @Override
    public void onComplete() {
    }
}
