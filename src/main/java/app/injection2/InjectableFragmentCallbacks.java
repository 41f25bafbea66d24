/*
 * Injects dependencies into each fragment that implements Injectable just before it attaches,
 * using Dagger's Android injectors. The lookup walks up the chain of parent fragments and takes
 * the first one that is a HasAndroidInjector. If none is, it falls back to the hosting activity
 * and then to that activity's application. Fragments that do not implement Injectable pass through
 * untouched.
 */
package app.injection2;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;

import com.obdaza.di.Injectable;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.jetbrains.annotations.NotNull;

public final class InjectableFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public final void onFragmentPreAttached(@NotNull FragmentManager fm, @NotNull Fragment f, @NotNull android.content.Context context) {
        if (f instanceof Injectable) {
            Preconditions.checkNotNull(f, "fragment");
            Fragment parentFragment = f;
            HasAndroidInjector injector;

            // The first step already moves to the parent, so the fragment itself is never taken as
            // its own injector.
            while(true) {
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = f.getActivity();
                    if (activity instanceof HasAndroidInjector) {
                        injector = (HasAndroidInjector) activity;
                    } else {
                        // When neither the activity nor its application provides an injector,
                        // injection cannot proceed, so the lookup fails with the fragment's class
                        // name in the message.
                        if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                            throw new IllegalArgumentException(
                                    "No injector was found for " + f.getClass().getCanonicalName());

                        }
                        injector = (HasAndroidInjector) activity.getApplication();
                    }
                    break;
                }

                if (parentFragment instanceof HasAndroidInjector) {
                    injector = (HasAndroidInjector) parentFragment;
                    break;
                }
            }

            String message;
            // The debug message is built only when this tag is loggable at DEBUG, so normal runs
            // skip the string work.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                message = "An injector for " + f.getClass().getCanonicalName() + " was found in " + injector.getClass().getCanonicalName();

                Log.d("dagger.android.support", message);
            }

            AndroidInjector<Object> androidInjector = injector.androidInjector();
            Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", injector.getClass());
            androidInjector.inject(f);
        }
    }
}
