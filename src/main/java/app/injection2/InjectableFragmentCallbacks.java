package app.injection2;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import checks.Checks;

import com.applovin.impl.mu_2;
import com.obdaza.di.Injectable;

import dagger.android.DispatchingAndroidInjector;

import injectors.AndroidInjectorOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Injects each fragment that implements Injectable, using the nearest injector owner above it.
 */
public final class InjectableFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public final void onFragmentPreAttached(@NotNull FragmentManager fm, @NotNull Fragment f, @NotNull android.content.Context context) {
        // Fragments that are not Injectable are skipped entirely.
        if (f instanceof Injectable) {
            Checks.requireNonNull(f, "fragment");
            Fragment parentFragment = f;
            AndroidInjectorOwner injector;

            // Walks up the parent chain, nearest first; the first parent that is an injector owner
            // wins. When the chain ends, the activity is tried, then its application.
            while(true) {
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = f.getActivity();
                    if (activity instanceof AndroidInjectorOwner) {
                        injector = (AndroidInjectorOwner) activity;
                    } else {
                        if (!(activity.getApplication() instanceof AndroidInjectorOwner)) {
                            // Reached only when no parent, activity or application owns an
                            // injector.
                            throw new IllegalArgumentException(
                                    mu_2.c("No injector was found for ",
                                            f.getClass().getCanonicalName()));

                        }
                        injector = (AndroidInjectorOwner) activity.getApplication();
                    }
                    break;
                }

                if (parentFragment instanceof AndroidInjectorOwner) {
                    injector = (AndroidInjectorOwner) parentFragment;
                    break;
                }
            }

            String message;
            // The message is built and logged only when this tag is loggable at DEBUG.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                message = "An injector for " + f.getClass().getCanonicalName() + " was found in " + injector.getClass().getCanonicalName();

                Log.d("dagger.android.support", message);
            }

            DispatchingAndroidInjector androidInjector = injector.androidInjector();
            // Stops here if the owner returns a null injector, before anything is injected.
            Checks.requireNonNullFormat(androidInjector, "%s.androidInjector() returned null", injector.getClass());
            androidInjector.inject(f);
        }
    }
}
