/*
 * Shows the screen reached after registering. It injects settings, inflates the
 * registration_sucess layout through data binding, sets up the status bar, toolbar and insets, and
 * gives the container a NavigationClickListener. It then loads the config's avatar URL into the
 * loader image with Glide, centre-cropped, with a cross-fade and no memory caching. The toolbar's
 * home item closes the screen, and any other menu item shows its title as a toast.
 */
package com.obdaza.ui.register;

import app.ui.dialogs.NavigationClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import dagger.android.AndroidInjection;
import com.obdaza.R;

import app.databinding.SplashBaseBinding;

import app.ads2.AppUtils;

import prefs.SettingsRepository;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import javax.inject.Inject;

public class RegistrationSucess extends AppCompatActivity {

    public static final int NO_FLAGS = 0;
    public SplashBaseBinding binding;

    @Inject
    public SettingsRepository userSession;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so that userSession is set when the Glide load reads its
        // config.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (SplashBaseBinding) DataBindingUtil.setContentView(this, R.layout.registration_sucess);
        AppUtils.setStatusBar(this, true, NO_FLAGS);
        AppUtils.setupToolbar(this);
        AppUtils.applyEdgeInsets(this, binding.logoImage);
        binding.container.setOnClickListener(new NavigationClickListener(this, 0));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getApplicationContext())
                .asBitmap()
                .load(userSession.getConfig().getAvatarUrl())
                .centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .transition(BitmapTransitionOptions.withCrossFade())
                .skipMemoryCache(true))
                .into(binding.loaderImage);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home (Up) item finishes this activity. Every other item only shows its title in a
        // short toast. In both cases the result comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
