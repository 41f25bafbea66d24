package com.obdaza.ui.users;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;

import javax.inject.Inject;

import app.databinding.PhoneVerificationBinding;
import app.injection.AuthRepository;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Phone verification, opened after sign-in when the settings ask for it and the account is not
 * verified. The user enters a country code and a number; the number is sent to the account
 * (account/phone/update) and the app goes on to the main screen. There is no SMS here: the phone
 * sign-in service is not available, so no code is sent and btnVerify stays hidden.
 */
public class PhoneAuthActivity extends AppCompatActivity {

    @Inject
    public AuthRepository authRepository;

    public PhoneVerificationBinding binding;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = new PhoneVerificationBinding(null, getLayoutInflater().inflate(R.layout.activity_phone_auth, null));
        setContentView(binding.getRoot());
        binding.btnVerify.setVisibility(View.GONE);
        binding.smsResend.setVisibility(View.GONE);
        binding.timeOut.setVisibility(View.GONE);
        binding.btnSend.setOnClickListener(v -> sendPhone());
    }

    /** The full number (country code and phone, digits and a leading +), or null if either is empty. */
    public String phoneNumber() {
        String code = binding.countryCode.getText().toString().trim();
        String phone = binding.phone.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            binding.countryCode.setError(getString(R.string.error));
            return null;
        }
        if (TextUtils.isEmpty(phone)) {
            binding.phone.setError(getString(R.string.error));
            return null;
        }
        return (code.startsWith("+") ? code : "+" + code) + phone;
    }

    public void sendPhone() {
        String number = phoneNumber();
        if (number == null) {
            return;
        }
        binding.btnSend.setEnabled(false);
        disposables.add(authRepository.apiService.updatePhone(number).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    startActivity(new Intent(this, BaseActivity.class));
                    finish();
                }, error -> {
                    binding.btnSend.setEnabled(true);
                    Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
