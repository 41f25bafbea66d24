package com.appodeal.consent;

import com.jaredrummler.android.device.DeviceName;
import com.obdaza.ui.login.LoginActivity;

import app.ads2.DeviceIdHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * LoginActivity's device-name answer: registers this device (its id, model and name) on the
 * signed-in account, as device management asks. The server keeps a known serial only once.
 */
public final class a_2 implements DeviceName.Callback {
    public final LoginActivity activity;

    public a_2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(DeviceName.DeviceInfo info, Exception error) {
        String serial = DeviceIdHelper.getDeviceId(activity);
        activity.authRepository.apiService.createDevice(serial, info.model, info.getName())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> Timber.d("Device registered"), e -> Timber.e(e, "Device registration failed"));
    }
}
