/*
 * Drives the update-download UI on the splash screen and installs the APK once it arrives. onStart
 * reveals the progress views and hides the action button. onProgress updates the status text and
 * progress bar. onCompleted hands the downloaded file to the package installer through a
 * FileProvider content URI, then closes the app's activities.
 */
package ui.splash;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.databinding.DownloadProgressBindingBase;
import app.ads2.AppUtils;

import com.obdaza.ui.splash.SplashActivity;

import downloader.DownloadListener;

import java.io.File;

import timber.log.Timber;
import android.view.View;

public final class ApkDownloadListener extends DownloadListener {
    public final SplashActivity activity;
    public final DownloadProgressBindingBase binding;

    public ApkDownloadListener(SplashActivity activity, DownloadProgressBindingBase binding) {
        super();
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onProgress(String downloadUrl, long progress, long total, long elapsed) {
        DownloadProgressBindingBase downloadProgressBindingBase = binding;
        StringBuilder inflate = new StringBuilder("Downloaded:");
        String formattedSize = AppUtils.formatSize(progress);
        inflate.append(formattedSize);
        inflate.append(" Total Time :");
        // Integer division truncates, so 2500 ms shows as "2s".
        inflate.append(elapsed / 1000);
        inflate.append('s');
        downloadProgressBindingBase.statusText.setText(inflate.toString());
        // Progress is scaled to a percentage; for example, 512 of 2048 bytes gives 25. With a
        // total of 0, the float division gives NaN or Infinity, which casts to 0 or
        // Integer.MAX_VALUE.
        downloadProgressBindingBase.progressBar.setProgress((int) ((progress / (float) total) * 100));
        Timber.i(new StringBuilder(" progreso:").append(progress).append(" url:").append(downloadUrl).toString(), new Object[0]);
    }

    @Override
    public void onCompleted(Uri fileUri) {
        DownloadProgressBindingBase downloadProgressBindingBase = binding;
        downloadProgressBindingBase.statusText.setText("Completado");
        downloadProgressBindingBase.progressBar.setProgress(100);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Marks the install request as coming from a known source.
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The installer runs in another app, so it needs this read grant on the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = new File(fileUri.getPath());
        SplashActivity splashActivity = activity;
        // Wraps the file path in a content URI under the app's provider authority, because another
        // app cannot be handed a raw file URI. The authority must match the provider declared in
        // the manifest.
        Uri apkUri = FileProvider.getUriForFile(splashActivity, "com.obdaza.provider", file);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        splashActivity.startActivity(intent);
        // Closes this activity and those below it in the same task, so the app does not keep
        // running behind the installer.
        splashActivity.finishAffinity();
    }

    @Override
    public void onStart() {
        DownloadProgressBindingBase downloadProgressBindingBase = binding;
        downloadProgressBindingBase.statusText.setVisibility(View.VISIBLE);
        downloadProgressBindingBase.actionButton.setVisibility(View.GONE);
        downloadProgressBindingBase.downloadContainer.setVisibility(View.VISIBLE);
        downloadProgressBindingBase.progressLayout.setVisibility(View.VISIBLE);
    }
}
