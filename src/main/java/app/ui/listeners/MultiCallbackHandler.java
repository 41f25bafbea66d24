/*
 * One object that implements many unrelated callback interfaces. Most methods route the callback
 * to target after casting it to the type that callback needs, so each instance must be built with
 * the target type matching the callback it is registered for; otherwise the cast throws
 * ClassCastException. For example, accept expects a BrowserActivity, onRefresh a HomeFragment2 and
 * onFinished a DeviceRegistrationPresenter. invoke ignores target and acts on its argument. No
 * state is kept besides target.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.aq_2;
import com.applovin.impl.tl_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.obdaza.ui.devices.UserDevicesManagement;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import kotlin.jvm.functions.Function0;

import app.home.HomeFragment2;
import app.ads2.DeviceIdHelper;
import app.injection.AuthRepository;
import app.clicks.VerificationObserver;
import presenter.DeviceRegistrationPresenter;
import prefs.DeviceInfoPrefs;
import device.DeviceInfoBuilder;

public final class MultiCallbackHandler implements CastStateListener, DTBMRAIDCloseButtonListener, s.a_2, com.criteo.publisher.s_2.a_2,
        ListenerSet.Event, SuccessContinuation, DialogMaker.PositiveClickListener, io.reactivex.rxjava3.functions.Consumer, SwipeRefreshLayout.OnRefreshListener,
        com.jaredrummler.android.device.DeviceName.Callback {
    public final Object target;

    public MultiCallbackHandler(Object object) { this.target = object; }

    @Override
    public Object a_6() {
        com.criteo.publisher.s_2 publisher = (com.criteo.publisher.s_2) target;
        Object bidResponse = com.criteo.publisher.s_2.g(publisher);
        return bidResponse;
    }

    @Override
    public void accept(final Object o) {
            final int ADBLOCK_STATE = BrowserActivity.STATE;
            BrowserActivity BrowserActivity = (BrowserActivity) target;
            Boolean adBlockState = (Boolean) o;
            // The Boolean from the stream becomes the browser's ad-block flag, and
            // invalidateOptionsMenu then has the menu rebuilt after the change.
            BrowserActivity.adBlockEnabled = adBlockState;
            BrowserActivity.invalidateOptionsMenu();
    }

    @Override
    public Object apply(Object Json_Config) {
        aq_2 impl = (aq_2) target;
        tl_2 contentTemplate = (tl_2) Json_Config;
        Object contentItemList = aq_2.g1(impl, contentTemplate);
        return contentItemList;
    }



    @Override
    public void onRefresh() {
    HomeFragment2 target2 = (HomeFragment2) target;
    // Setup views
        target2.homeBinding.progressBar.setVisibility(View.VISIBLE);
        // Clears any fling listener before setupViews runs; SnapHelper.attachToRecyclerView throws
        // IllegalStateException when one is already set.
        target2.homeBinding.featuredRecyclerView.setOnFlingListener(null);

        // AndroidX adapter observables throw IllegalStateException when an observer is
        // unregistered twice or registered twice. isObserverRegistered tracks the state, so the
        // indicator ends with one registration after the rebuild. A caught failure is only logged,
        // and the flag keeps its old value.
        if (target2.isObserverRegistered) {
            try {
                target2.mainAdapter.unregisterAdapterDataObserver(target2.homeBinding.indicator.getAdapterDataObserver());
                target2.isObserverRegistered = false;
            } catch (IllegalStateException e) {
                timber.log.Timber.tag("TAG").e("Error unregistering observer: %s", e.getMessage());
            }
        }

        target2.setupViews();
        try {
            target2.mainAdapter.registerAdapterDataObserver(target2.homeBinding.indicator.getAdapterDataObserver());
            target2.isObserverRegistered = true;
        } catch (IllegalStateException e) {
            timber.log.Timber.tag("TAG").e("Error re-registering observer: %s", e.getMessage());
        }

        // The progress bar shown at the start is left to setupViews; here only the pull-to-refresh
        // spinner is stopped.
        target2.homeBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * As a ListenerSet event, each Player.Listener it is sent to receives onRenderedFirstFrame.
     */
    @Override
    public void invoke(final Object param) {
        ((Player.Listener) param).onRenderedFirstFrame();
    }

    @Override
    public void onCastStateChanged(final int castState) {
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        if (castState != 1) {
            activity.getClass();
        } else {
            final int PLAYER_STATUS = SerieDetailsActivity.DEFAULT_MODE;
            activity.getClass();
        }
    }

    @Override
    public void onPositiveClick(DialogMaker dialogMaker) {
        DialogPresets.a((Function0) target, dialogMaker);
    }

    /**
     * The fetched config passed in is not read; the result is an already completed Task holding
     * target's FetchResponse, so the chain continues with that response.
     */
    @Override
    public Task then(Object jsonBody) {
        final int[] THROTTLE_STATES = ConfigFetchHandler.k;

        ConfigFetchHandler.FetchResponse configFetchedParms = (ConfigFetchHandler.FetchResponse)
                target;
        ConfigContainer configData = (ConfigContainer) jsonBody;
        return Tasks.forResult(configFetchedParms);
    }

    @Override
    public void useCustomButtonUpdated() {
        ApsInterstitialActivity.c((ApsInterstitialActivity) target);
    }

    @Override
    public void onFinished(com.jaredrummler.android.device.DeviceName.DeviceInfo deviceType, Exception error) {
        // A lookup error or a missing result is only logged; nothing is saved or registered.
        if (error != null || deviceType == null) {
            timber.log.Timber.tag("TAG").e(error, "Device name lookup failed");
            return;
        }
        DeviceRegistrationPresenter registrationPresenter = (DeviceRegistrationPresenter) target;
        registrationPresenter.getClass();

        String deviceName = deviceType.getName();
        String deviceModel = deviceType.model;

        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        deviceInfoBuilder.setName(deviceName);
        UserDevicesManagement devicesActivity = registrationPresenter.activity;
        Context context = devicesActivity.getApplicationContext();
        // The serial number stored locally is the app's device id, not a hardware serial.
        String serialNumber = DeviceIdHelper.getDeviceId(context);
        deviceInfoBuilder.setSerialNumber(serialNumber);

        deviceInfoBuilder.setModel(deviceModel);

        // Local prefs
        DeviceInfoPrefs deviceInfoPrefs = devicesActivity.deviceInfoPrefs;
        String deviceInfoName = deviceInfoBuilder.getName();
        SharedPreferences.Editor editor = deviceInfoPrefs.editor;
        // Stored under the keys name, serial_number and model in the prefs editor.
        editor.putString("name", deviceInfoName).commit();
        editor.putString("serial_number", deviceInfoBuilder.getSerialNumber()).commit();
        editor.putString("model", deviceInfoBuilder.getModel()).commit();
        editor.apply();

        // Registration api
        AuthRepository authRepository = devicesActivity.authRepository;
        Context context2 = devicesActivity.getApplicationContext();
        String deviceId = DeviceIdHelper.getDeviceId(context2);
        // Registers the device with its id, model and name. The call runs on the computation
        // scheduler, and the result goes to a VerificationObserver on the main thread.
        authRepository.apiService.createDevice(deviceId, deviceModel, deviceName)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new VerificationObserver());
    }
}
