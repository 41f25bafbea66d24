package com.obdaza.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.applovin.impl.hv_2;
import com.obdaza.R;

import app.databinding.DownloadProgressBindingBase;

import java.io.File;

import downloader.DownloadRequest;
import downloader.Downloader;

/**
 * Handles the update button. Update mode 1 downloads the .apk inside the app; any other mode opens
 * a link outside the app.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final DownloadProgressBindingBase binding;
    public final BaseActivity activity;

    public UpdateClickListener(BaseActivity activity, DownloadProgressBindingBase binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        /*Update mode 1: the new .apk is downloaded inside the app*/
        if (activity.remoteConfig.getSettings().getUpdateMode() == 1) {

            // Whitespace is stripped from the version, e.g. app name "App" and version "2.1 beta"
            // give "App2.1beta.apk".
            String fileName = activity.remoteConfig.getSettings().getAppName() + activity.remoteConfig.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";

            /*update url from the settings*/
            String url = activity.remoteConfig.getSettings().getUpdateUrl();

            /*Creo el builder*/
            DownloadRequest builder = Downloader.newRequest(activity);

            /*directory for the .apk, the public Downloads folder by default*/
            String dirPath = activity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)));

            builder.setDestination(new File(dirPath, fileName));

            builder.options.overwriteExisting = true;

            // The .apk is fetched without parallel parts.
            builder.options.showNotification = false;
            builder.options.callback = new hv_2(5);

            builder.options.url = url;

            /*start the download with a listener bound to the activity and the binding*/
            builder.start(new BaseActivity$3(activity, binding));

        } else {

            // A null or empty update url falls back to the link in the string resource, so a link
            // is always opened.
            if (activity.remoteConfig.getSettings().getUpdateUrl() != null && !activity.remoteConfig.getSettings().getUpdateUrl().isEmpty()) {
                /*otherwise open the update url outside the app*/
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.remoteConfig.getSettings().getUpdateUrl())));
            } else {
                /*no update url: open the default link*/
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.yobex))));
            }

        }
    }
}
