/*
 * Handles the server's version response on the splash screen. It first stores the hash-check and
 * API-auth flags in preferences. It then decides between three paths: showing an update dialog
 * when a required, newer version exists; scheduling a delayed task; or going straight to the next
 * splash step. Errors also go to the next step, so a failed check does not block startup.
 */
package ui.splash;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.DownloadProgressBindingBase;
import dialogs.DialogWindowUtils;
import data.settings.VersionInfo;

import dialogs.DialogBackground;
import com.obdaza.R;
import com.obdaza.ui.splash.SplashActivity;
import com.obdaza.ui.streaming.DismissDialogClickListener;

import java.util.concurrent.TimeUnit;

import prefs.PrefsEditor;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import version.Version;
import android.graphics.Color;

public final class VersionCheckObserver implements Observer {

    public final SplashActivity activity;

    public VersionCheckObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        VersionInfo r = (VersionInfo) o;
        PrefsEditor prefsEditor = activity.userInfo;
        SharedPreferences.Editor editor = prefsEditor.editor;
        boolean enableHashCheck = r.isHashCheckEnabled();
        String keyHash = "ENABLE_API_CHECK_HASH_256";
        // commit writes synchronously, so the flags are saved before any later step reads them.
        editor.putBoolean(keyHash, enableHashCheck).commit();
        boolean enableAuth = r.isApiAuthEnabled();
        String keyAuth = "ENABLE_API_AUTH";
        editor.putBoolean(keyAuth, enableAuth).commit();

        Version currentVersion = new Version("2.3.4");
        String latest = r.getLatestVersion();
        Version latestVersion = new Version(latest);
        // The update dialog needs a newer server version; for example, "2.4.0" is newer than
        // "2.3.4", while "2.3.4" itself is not. A required update with no newer version falls
        // through to the delay check.
        boolean updateAvailable = currentVersion.compareTo(latestVersion) < 0;
        if (r.isUpdateRequired() && updateAvailable) {
            LayoutInflater inflater = activity.getLayoutInflater();
            DownloadProgressBindingBase binding = (DownloadProgressBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_alert, null, false, null);
            Dialog dialog = new Dialog(activity);
            // A feature of 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(binding.getRoot());
            // Update mode 0 lets back or an outside tap dismiss the dialog. Mode 1 also hides the
            // dismiss button below, which forces the update.
            boolean cancelable = activity.appConfig.getConfig().getUpdateMode() == 0;
            dialog.setCancelable(cancelable);
            android.view.Window window = dialog.getWindow();
            android.view.WindowManager.LayoutParams layoutParams = DialogBackground.paint(window, Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The download views stay hidden until the update button starts a download.
            // ApkDownloadListener.onStart then shows them.
            binding.downloadContainer.setVisibility(View.GONE);
            binding.progressLayout.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
            SplashClickListener updateClickListener = new SplashClickListener(0, activity, binding);
            binding.updateButton.setOnClickListener(updateClickListener);
            int updateMode = activity.appConfig.getConfig().getUpdateMode();
            View dismissButton = binding.dismissButton;
            if (updateMode == 1) {
                dismissButton.setVisibility(View.GONE);
            }
            DismissDialogClickListener dismissListener = new DismissDialogClickListener(dialog, 1);
            dismissButton.setOnClickListener(dismissListener);
            String updateTitle = activity.appConfig.getConfig().getUpdateTitle();
            binding.titleText.setText(updateTitle);
            String updateMessage = activity.appConfig.getConfig().getUpdateMessage();
            // Html.fromHtml ignores raw newlines, so they are turned into line-break tags to keep
            // the message's line structure.
            String updateMsgHtml = updateMessage.replace("\n", "<br/>");
            Spanned spanned = Html.fromHtml(updateMsgHtml);
            TextView messageText = binding.messageText;
            messageText.setText(spanned);
            android.text.method.LinkMovementMethod linkMovementMethod = (android.text.method.LinkMovementMethod) LinkMovementMethod.getInstance();
            // Lets links in the HTML message respond to taps.
            messageText.setMovementMethod(linkMovementMethod);
            dialog.show();
            // The window size and gravity are set after show so that they apply to the showing
            // window.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (r.isDelayEnabled()) {
            com.amazon.aps.ads.activity.b_2 task = new com.amazon.aps.ads.activity.b_2(this, 6);
            long delay = activity.delayMillis;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Runs the task after the activity's configured delay in milliseconds, on the
            // activity's scheduler.
            activity.scheduler.schedule(task, delay, unit);
        } else {
            SplashActivity.navigateNext(activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed version check still moves the splash screen on instead of stopping the app.
        SplashActivity.navigateNext(activity);
    }

    @Override
    public void onComplete() {
    }
}
