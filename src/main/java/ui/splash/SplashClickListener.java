/*
 * A click listener whose behaviour depends on the action code. Code 0 starts the app-update flow
 * on the splash activity. Any other code opens the movies dialog on the home fragment. The target
 * and extra objects are cast to the types that branch expects, so a mismatched pair throws
 * ClassCastException.
 */
package ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.callbacks.DownloadCallbacks;
import app.databinding.DownloadProgressBindingBase;
import app.home.HomeFragment2;
import app.player.callbacks.ChangeListener;

import com.obdaza.R;
import com.obdaza.ui.splash.SplashActivity;

import downloader.DownloadRequest;
import downloader.Downloader;

import java.io.File;

public final class SplashClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public SplashClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                // Download mode 1 downloads the APK inside the app. Any other mode opens the
                // update URL in an external viewer instead.
                if (activity.appConfig.getConfig().getDownloadMode() == 1) {
                    // Whitespace is removed from the version name; for example, app "App" with
                    // version "2.4 beta" gives "App2.4beta.apk".
                    String fileName = activity.appConfig.getConfig().getAppName() + activity.appConfig.getConfig().getVersionName().replaceAll("\\s+", "") + ".apk";
                    DownloadRequest destinationFile = Downloader.newRequest(activity);
                    // The target directory comes from the "cache" preference. When that preference
                    // is absent, the public Downloads directory is used.
                    destinationFile.setDestination(new File(activity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName));
                    // An older copy with the same name is replaced instead of failing the
                    // download.
                    destinationFile.options.overwriteExisting = true;
                    destinationFile.options.showNotification = false;
                    destinationFile.options.callback = new DownloadCallbacks(9);
                    destinationFile.options.url = activity.appConfig.getConfig().getUpdateUrl();
                    // The extra must be the update dialog's binding, so that the listener can show
                    // progress inside that dialog.
                    destinationFile.start(new ApkDownloadListener(activity, (DownloadProgressBindingBase) extra));
                } else {
                    if (activity.appConfig.getConfig().getUpdateUrl() == null || activity.appConfig.getConfig().getUpdateUrl().isEmpty()) {
                        // With no update URL configured, the activity falls back to an address
                        // stored in a string resource.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.yobex))));
                    } else {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.appConfig.getConfig().getUpdateUrl())));
                    }
                }
                break;
            } default: {
                HomeFragment2 homeFragment = (HomeFragment2) target;
                // Each new value of the fragment's search query is mapped to a fresh LiveData
                // source.
                LiveData movies = Transformations.switchMap(homeFragment.searchQuery, new ChangeListener(homeFragment, 1));
                homeFragment.showMoviesByGenresDialog((String) extra, movies);
                break;
            }
        }
    }
}
