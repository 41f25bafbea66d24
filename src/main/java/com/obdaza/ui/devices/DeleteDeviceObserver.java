/*
 * Handles the reply to a device-delete request made from one row of the device list. A reply shows
 * a success toast and, when the row's adapter has a delete listener, uses that listener to reach
 * the UserDevicesManagement activity and fetch the user again through a new
 * DeviceRegistrationPresenter. A failure shows a generic toast instead. Subscription and
 * completion events are ignored.
 */
package com.obdaza.ui.devices;

import android.widget.Toast;

import com.obdaza.R;

import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import data.account.DeleteResponse;

import presenter.DeviceRegistrationPresenter;

public final class DeleteDeviceObserver implements Observer {

    public final DeviceAdapter.DeviceViewHolder viewHolder;

    public DeleteDeviceObserver(DeviceAdapter.DeviceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {

        // Each emitted item is cast to DeleteResponse, so any other item type throws
        // ClassCastException here.
        DeleteResponse deletedDevice = (DeleteResponse) o;
        /*show the success toast*/
        Toast.makeText(viewHolder.getDeviceAdapter().context, R.string.device_deleted, Toast.LENGTH_SHORT).show();
        /*reload the device list in the activity*/
        if (viewHolder.getDeviceAdapter().deleteListener != null) {
            DeviceAdapter.DeleteListener listener = viewHolder.getDeviceAdapter().deleteListener;
            com.amazon.aps.ads.b_2 activityListener = (com.amazon.aps.ads.b_2) listener;
            int defaultCode = UserDevicesManagement.DEFAULT_CODE;
            // This cast chain expects the listener to be the b_2 built in
            // UserDevicesManagement.onCreate, with its field b holding that activity; any other
            // listener type throws ClassCastException.
            UserDevicesManagement activity = (UserDevicesManagement) activityListener.b;
            // The user request runs on the computation scheduler and its result is delivered on
            // the Android main thread, so the presenter can update views.
            activity.authRepository.apiService.getUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DeviceRegistrationPresenter(activity));
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Every failure shows the same fixed text, whatever its cause.
        Toast.makeText(viewHolder.getDeviceAdapter().context, "Error !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
