/*
 * One factory class serves two bindings, picked by selector. With 0 it scans installed
 * applications for a package on a fixed list and returns the first match's ApplicationInfo, or
 * null. Any other value builds EpisodeActions from the application context.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.episode.actions.EpisodeActions;

import java.util.Arrays;
import java.util.List;

public final class ProvideRootInfoProvider implements dagger.internal.Factory
{
    public final int selector;
    public final AppModule module;
    public final javax.inject.Provider applicationSource;


    public ProvideRootInfoProvider(AppModule module, javax.inject.Provider applicationSource, int selector) {
        this.selector = selector;
        this.module = module;
        this.applicationSource = applicationSource;
    }

    @Override
    public final Object get() {
        // Any selector other than 0, negative ones included, takes the default branch.
        switch (selector) {

            case 0: {
                final Context context = (Application) applicationSource.get();
                final PackageManager packageManager = context.getPackageManager();
                // Names must match exactly, because RootAppFilter uses List.contains. The stream
                // scan needs API 24 (N) or later; on older versions the result is null without any
                // check. If several packages match, the one the package manager lists first wins.
                final List rootPackages = Arrays.asList(new String[]{"com.thirdparty.superuser", "org.adaway",
                        "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser",
                        "com.zachspong.temprootremovejb", "com.ramdroid.appquarantine", "com.topjohnwu.magisk"});
                // first installed app whose package is a known root tool, or null
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? (ApplicationInfo) packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                        .stream().filter(new RootAppFilter(rootPackages)).findFirst().orElse(null) : null;
            }
            default: {
                final Application application = (Application)applicationSource.get();
                final Context applicationContext = application.getApplicationContext();
                AppModule.providePreferences(application);
                return new EpisodeActions(applicationContext);
            }
        }
    }
}
