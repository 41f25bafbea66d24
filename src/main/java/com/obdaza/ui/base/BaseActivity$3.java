/*
 * Drives the update dialog's progress views during a download and hands the finished file to the
 * package installer. onStart swaps the dialog's buttons for the progress area, each onProgress
 * call rewrites the status text and bar, and onCompleted wraps the saved file in a content URI,
 * starts the installer and finishes every activity in the app's task. The activity and binding
 * given to the constructor are shared by all three callbacks.
 */
package com.obdaza.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.databinding.DownloadProgressBindingBase;

import downloader.DownloadListener;

import java.io.File;

import timber.log.Timber;

import app.ads2.AppUtils;

class BaseActivity$3 extends DownloadListener {
  public final BaseActivity activity;

  /**
   * Binding of the dialog_update_alert layout that BaseActivity.onCreate inflates; its progress
   * views start GONE and are only made visible by onStart.
   */
  public final DownloadProgressBindingBase binding;

  public BaseActivity$3(BaseActivity activity, DownloadProgressBindingBase binding) {
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final void onProgress(String url, long progress, long total, long expected) {
    // The division by 1000 is integer division, so the seconds are truncated: expected 2500 prints
    // 2.
    binding.downloadStatus.setText("Descargando: " + AppUtils.formatSize(progress) + " Tiempo total : " + expected/1000 + "s");
    // Float division keeps the fraction: progress 512 of total 2048 gives 0.25 × 100 = 25. With
    // total 0 the result is NaN or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
    int percent = (int) ((progress / (float) total) * 100);
    binding.downloadProgressBarDownloading.setProgress(percent);
    Timber.i(" progress:" + progress + " url:" + url);
  }

  @Override
  public final void onCompleted(Uri file) {
    binding.downloadStatus.setText("Completed");
    binding.downloadProgressBarDownloading.setProgress(100);

    Intent install = new Intent(Intent.ACTION_VIEW);
    install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The installer reads the APK through the content URI, so it needs this read grant to open the
    // file.
    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    File apk = new File(file.getPath());
    // The authority has to match a FileProvider declared in the manifest, and the file must lie
    // under one of its configured paths, otherwise getUriForFile throws IllegalArgumentException.
    Uri apkUri = FileProvider.getUriForFile(activity, "com.obdaza.provider", apk);

    install.setDataAndType(apkUri, "application/vnd.android.package-archive");

    activity.startActivity(install);
    // Runs right after the installer is launched and closes every activity of this task, not just
    // this one.
    activity.finishAffinity();
  }

  @Override
  public final void onStart() {
    // Show the progress views when the download starts
    binding.downloadStatus.setVisibility(View.VISIBLE);
    binding.buttonsLayout.setVisibility(View.GONE);
    binding.progressLayout.setVisibility(View.VISIBLE);
    binding.progressInfo.setVisibility(View.VISIBLE);
  }
}
