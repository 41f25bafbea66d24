/*
 * Builds the dependency graph at application start and copies a few provided objects onto the
 * application instance. It then registers an activity lifecycle hook that does the per-activity
 * injection. As each activity is created, the hook injects it when it implements
 * HasAndroidInjector. For FragmentActivity subclasses it also registers
 * InjectableFragmentCallbacks on the support fragment manager. Activities created before inject
 * runs are not seen by the hook, so inject has to run early.
 */
package com.obdaza.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.android.AndroidInjection;
import com.obdaza.EasyPlexApp;

import app.di.AppComponent;

import app.di2.AppModule;

import dagger.android.HasAndroidInjector;

import app.injection2.InjectableFragmentCallbacks;

import org.jetbrains.annotations.NotNull;

public class AppInjector {

    private AppInjector() {
    }

    public static void inject(EasyPlexApp app) {
        AppComponent appComponent = new AppComponent(new AppModule(), app);
        SharedPreferences preferences = appComponent.preferencesProvider.get();
        SharedPreferences.Editor editor = appComponent.editorProvider.get();
        app.dispatchingInjector = appComponent.dispatchingInjector();
        app.settings = appComponent.apiService.get();
        app.logTag = appComponent.logTagProvider.get();
        FirebaseRemoteConfig remoteConfig = appComponent.remoteConfigProvider.get();
        app.compositeDisposable = appComponent.compositeDisposableProvider.get();
        // The hook is registered once, and from then on it runs for every activity the application
        // creates.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {

                android.app.FragmentManager manager = activity.getFragmentManager();
                boolean isFragment = activity instanceof FragmentActivity;
                // Only FragmentActivity has a support fragment manager, so other activities get
                // null here and skip the fragment step below.
                FragmentManager supportFragmentManager = isFragment
                        ? ((FragmentActivity) activity).getSupportFragmentManager()
                        : null;
                if (activity instanceof HasAndroidInjector) AndroidInjection.inject(activity);
                if (isFragment) {
                    // The true flag makes the registration recursive, so the callbacks also fire
                    // for child fragments nested inside other fragments.
                    supportFragmentManager.registerFragmentLifecycleCallbacks(new InjectableFragmentCallbacks(), true);
                }
            }

            // Creation is the only lifecycle stage that needs work, so these remaining callbacks
            // are left empty.
            @Override
            public void onActivityStarted(@NotNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NotNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NotNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NotNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NotNull Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NotNull Activity activity) {

            }
        });
    }
}
