/*
 * Runs the sign-up screen: dependencies are injected first, then the layout is inflated through
 * data binding and three input rules are registered on the name, email and password fields. The
 * avatar URL from the injected settings' config is loaded by Glide as a centre-cropped bitmap with
 * a cross-fade, skipping the memory cache. The form container, title and help text get click
 * listeners, and the help text opens WebViewActivity. When the activity is destroyed, Glide's
 * memory cache is cleared.
 */
package com.obdaza.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import dagger.android.AndroidInjection;
import com.obdaza.R;
import com.obdaza.di.Injectable;

import app.injection.AuthRepository;

import app.databinding.AccountFormBinding2;

import app.ads2.AppUtils;
import com.obdaza.ui.home.WebViewActivity;

import app.ui.dialogs.DialogClickListener;
import app.ui.dialogs.ButtonClickListener;

import prefs.ContentManager;
import prefs.SettingsRepository;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import javax.inject.Inject;

public class RegisterActivity extends AppCompatActivity implements Injectable  {
    public static final int NO_FLAGS = 0;
    /**
     * Holds the rules added in onCreate; each rule is tied to a TextInputLayout id, which is where
     * its error message shows.
     */
    public AwesomeValidation validator;
    public ContentManager viewModel;
    public AccountFormBinding2 binding;

    @Inject
    public SettingsRepository userSession;
    
    @Inject
    public AuthRepository authRepository;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so that userSession is already set when the
        // avatar load below reads its config.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = (AccountFormBinding2) DataBindingUtil.setContentView(this, R.layout.activity_signup);
        AppUtils.setStatusBar(this, true, NO_FLAGS);
        AppUtils.setupToolbar(this);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // Accepts any text that holds at least one non-whitespace character, so "   " is rejected
        // and " Ana" passes.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // Needs one or more characters, each of them an ASCII letter, a digit, one of the listed
        // punctuation marks, a space or a tab/line/form-feed character. An empty password fails
        // because of the +, and a letter such as "é" also fails.
        validator.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        AppUtils.applyEdgeInsets(this, binding.avatarImage);

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext())
                .asBitmap()
                .load(userSession.getConfig().getAvatarUrl())
                .centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true))
                .into(binding.splashImage);

        binding.formContainer.setOnClickListener(new DialogClickListener(this, 0));
        binding.titleText.setOnClickListener(new ButtonClickListener(this, 0));
        // Found with findViewById rather than through the binding. Tapping it starts
        // WebViewActivity with no extras.
        TextView ayudaTextView = findViewById(R.id.ayudaTextView);
        ayudaTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RegisterActivity.this, WebViewActivity.class));
            }
        });
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Glide.get returns the app-wide instance, so this clears memory-cached images for the
        // whole app and not only for this screen.
        Glide.get(this).clearMemory();
    }
}
