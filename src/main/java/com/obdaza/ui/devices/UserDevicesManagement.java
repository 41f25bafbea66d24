/*
 * Screen that lists the user's registered devices and lets them be removed. It may be opened with
 * the "isDeviceLimitReached" intent extra. onCreate inflates the binding, shows the maximum device
 * count from settings, and sets up the toolbar and list. It then fetches the user through
 * DeviceRegistrationPresenter and installs a delete listener on the adapter. DeleteDeviceObserver
 * later uses that listener to reach this activity and repeat the fetch. Back navigation depends on
 * the extra and on the view model's canContinue flag.
 */
package com.obdaza.ui.devices;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.appodeal.ads.adapters.iab.unified.n_2;
import dagger.android.AndroidInjection;
import com.obdaza.R;
import com.obdaza.di.Injectable;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.splash.SplashActivity;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.databinding.MainScreenBindingBase;
import app.injection.AuthRepository;
import app.clicks.MiscClickListener;

import viewmodel.MovieDetailViewModel2;

import presenter.DeviceRegistrationPresenter;

import prefs.DeviceInfoPrefs;
import prefs.SettingsRepository;

public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    /**
     * DeleteDeviceObserver reads this constant but does not use it in any further decision.
     */
    public static final int DEFAULT_CODE = 0;
    public AuthRepository authRepository;
    public SettingsRepository settingsRepository;
    public DeviceInfoPrefs deviceInfoPrefs;
    public DeviceAdapter adapter;
    /**
     * Holds the raw "isDeviceLimitReached" extra, or null when the screen was opened without it.
     */
    public String limitReason;
    public MovieDetailViewModel2 viewModel;
    public MainScreenBindingBase binding;

    @Override
    public void onBackPressed() {

        /*No extra in the intent: normal back navigation*/
        if (limitReason == null) {
            // Without the extra, back works as it normally does.
            super.onBackPressed();
        }
        /*The user may continue: go to the main screen*/
        else if (Boolean.TRUE.equals(viewModel.canContinue.get())) {
            // Reached only when the extra is present; canContinue must be exactly TRUE, so a null
            // value falls through to the checks below.
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        }
        /*Device limit reached: go back to the splash screen*/
        else if (limitReason.equals("isDeviceLimitReached")) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        } else {
            // Any other extra value keeps the user on this screen with a hint to delete more
            // devices.
            Toast.makeText(this, getString(R.string.delete_more_devices_to_coutinue), Toast.LENGTH_SHORT).show();
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the repositories, adapter and viewModel are set
        // before anything below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_management);
        binding.maxDevicesText.setText(getString(R.string.maximum_devices_allowed_is) + settingsRepository.getSettings().getMaxDevices());
        binding.setViewModel(viewModel);
        this.limitReason = getIntent().getStringExtra("isDeviceLimitReached");
        // True only when the extra equals its own key string, for example "isDeviceLimitReached";
        // a missing or different value sets it false.
        viewModel.deviceLimitReached.set(getIntent().getStringExtra("isDeviceLimitReached") != null && getIntent().getStringExtra("isDeviceLimitReached").equals("isDeviceLimitReached"));
        AppUtils.setupToolbar(this, binding.toolbarLayout.toolbar);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(this, 0)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);

        // The first device load, later repeated by DeleteDeviceObserver after each deletion; the
        // result is handled on the main thread.
        authRepository.apiService.getUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DeviceRegistrationPresenter(this));

        binding.actionButton.setOnClickListener(new n_2(this, 6));

        // DeleteDeviceObserver casts this listener back to b_2 and reads the activity from it, so
        // the listener type here and the cast there must change together.
        adapter.deleteListener = new com.amazon.aps.ads.b_2(this);

        binding.toolbarLayout.navigationButton.setOnClickListener(new MiscClickListener(this, 6));

    }

}
