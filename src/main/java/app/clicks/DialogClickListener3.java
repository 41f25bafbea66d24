/*
 * Routes one View.OnClickListener to three unrelated actions, chosen by the kind fixed at
 * construction. Kind 0 opens a wrap-content about dialog on a SettingsActivity. Kind 1 validates
 * the file name in an AddDownloadDialog and starts the download through its view model. Any other
 * kind toggles a rewards FAQ answer. Each branch casts the target to the type it expects, so a
 * target and kind that don't match fail with ClassCastException when the view is clicked. The two
 * final fields are the only state kept between clicks.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.ads2.AppUtils;
import app.listeners.AddDownloadDialog;
import app.storage.Downloader;
import dialogs.DialogWindowUtils;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.core.exception.FreeSpaceException;
import com.obdaza.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.obdaza.ui.settings.SettingsActivity;
import ui.dialog.CustomDialog;
import ui.dialog.ResultHandler;

import java.io.IOException;

/** Click listener whose action depends on {@code kind}. */
public final class DialogClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 have their own cases, and every other value
     * falls through to the rewards FAQ branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in each branch, so its runtime type must match kind:
     * SettingsActivity for 0, AddDownloadDialog for 1, and RewardsActivitySimple otherwise.
     */
    public final Object target;

    /**
     * Takes the target before the kind. Both are stored unchanged and never reassigned.
     */
    public DialogClickListener3(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                // Shows the "about" dialog.
                int requestNone = SettingsActivity.REQUEST_NONE;
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.getClass();
                Dialog dialog = new Dialog(activity);
                // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, because the framework rejects feature requests once content has
                // been set.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // A ColorDrawable with value 0 is fully transparent, so only the layout's own
                // background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView logo = dialog.findViewById(R.id.logo_aboutus);
                ((TextView) dialog.findViewById(R.id.app_version)).setText(activity.getString(R.string.version) + activity.appConfig.getSettings().getVersionName());
                AppUtils.loadLogo(activity, logo);
                WindowManager.LayoutParams lpWindow2 = new WindowManager.LayoutParams();
                DialogWindowUtils.copyWindowAttributes(dialog, lpWindow2);
                lpWindow2.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lpWindow2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Each of the three buttons gets a different listener class with kind 0. The close
                // button receives the dialog itself, while the other two receive the activity.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ViewActionClickListener(activity, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SubtitleChoiceListener(dialog, 0));
                dialog.findViewById(R.id.app_url).setOnClickListener(new ActionClickListener(activity, 0));
                dialog.show();
                // The wrap-content width and height prepared above reach the window only at this
                // point, after show().
                dialog.getWindow().setAttributes(lpWindow2);
                break;
            case 1:
                // Validates the file name and starts the download.
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.target;
                // When checkInput returns false, this click does nothing further.
                if (addDownloadDialog.checkInput()) {
                    String filename = addDownloadDialog.viewModel.params.fileName;
                    // isEmpty is true for both null and zero-length names. In either case the
                    // error is shown on the name field and focus moves there.
                    if (TextUtils.isEmpty(filename)) {
                        addDownloadDialog.binding.layoutName.setErrorEnabled(true);
                        addDownloadDialog.binding.layoutName.setError(addDownloadDialog.getString(R.string.download_error_empty_name));
                        addDownloadDialog.binding.layoutName.requestFocus();
                    } else {
                        Downloader downloader = addDownloadDialog.viewModel.downloader;
                        // A name is accepted only if buildValidName returns it unchanged. Any name
                        // the downloader would alter goes to the else branch, and the altered form
                        // is shown there in the error text.
                        if (filename != null && filename.equals(downloader.buildValidName(filename))) {
                            // Clears any earlier name error before the start attempt, so a
                            // previous message does not stay visible.
                            addDownloadDialog.binding.layoutName.setErrorEnabled(false);
                            addDownloadDialog.binding.layoutName.setError(null);
                            try {
                                // start can fail in three ways. Each catch below returns before
                                // the success toast and before dismissal, so the dialog stays open
                                // on failure.
                                addDownloadDialog.viewModel.start();
                            } catch (IOException e) {
                                // getChildFragmentManager throws when the fragment is not
                                // attached, so the error dialog is skipped in that case.
                                if (!addDownloadDialog.isAdded()) {
                                    return;
                                }
                                FragmentManager fm = addDownloadDialog.getChildFragmentManager();
                                // The tag lookup stops a repeated click from stacking a second
                                // error dialog. The invalid-URL path uses the same tag, so only
                                // one of the two errors can be shown at a time.
                                if (fm.findFragmentByTag("create_file_error_dialog") == null) {
                                    CustomDialog.newInstance(addDownloadDialog.getString(R.string.error), addDownloadDialog.getString(R.string.unable_to_create_file), addDownloadDialog.getString(R.string.ok), null, 0, true).show(fm, "create_file_error_dialog");
                                }
                                return;
                            } catch (FreeSpaceException e) {
                                // Both sizes are formatted into readable strings. The message
                                // receives free space first and required space second, for example
                                // 1.20 GB available against 3.40 GB needed.
                                String spaceForResumeSize = Formatter.formatFileSize(addDownloadDialog.context, addDownloadDialog.viewModel.params.requiredSpace);
                                String availableSpaceSize = Formatter.formatFileSize(addDownloadDialog.context, addDownloadDialog.viewModel.params.freeSpace);
                                Toast.makeText(addDownloadDialog.context.getApplicationContext(), addDownloadDialog.context.getString(R.string.download_error_no_enough_free_space, availableSpaceSize, spaceForResumeSize), Toast.LENGTH_LONG).show();
                                return;
                            } catch (NormalizeUrlException e) {
                                if (!addDownloadDialog.isAdded()) {
                                    return;
                                }
                                FragmentManager fm2 = addDownloadDialog.getChildFragmentManager();
                                if (fm2.findFragmentByTag("create_file_error_dialog") == null) {
                                    CustomDialog.newInstance(addDownloadDialog.getString(R.string.error), addDownloadDialog.getString(R.string.add_download_error_invalid_url), addDownloadDialog.getString(R.string.ok), null, 0, true).show(fm2, "create_file_error_dialog");
                                }
                                return;
                            }
                            // Reached only when start returned normally. The toast names the
                            // download by params.title.
                            Toast.makeText(addDownloadDialog.context.getApplicationContext(), addDownloadDialog.getString(R.string.download_ticker_notify, addDownloadDialog.viewModel.params.title), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            ResultHandler.ResultCode resultCode = ResultHandler.ResultCode.OK;
                            // cancel(true) allows the running task's thread to be interrupted. A
                            // null fetchTask means there is nothing to cancel.
                            AsyncTask asyncTask = addDownloadDialog.viewModel.fetchTask;
                            if (asyncTask != null) {
                                asyncTask.cancel(true);
                            }
                            // Dismissal comes last and is reached only on success, so every error
                            // path above leaves the dialog open for correction.
                            addDownloadDialog.alertDialog.dismiss();
                        } else {
                            addDownloadDialog.binding.layoutName.setErrorEnabled(true);
                            // The error text embeds the name that buildValidName produces for the
                            // current input, so the user can see an accepted form.
                            addDownloadDialog.binding.layoutName.setError(addDownloadDialog.getString(R.string.download_error_name_is_not_correct, addDownloadDialog.viewModel.downloader.buildValidName(filename)));
                            addDownloadDialog.binding.layoutName.requestFocus();
                        }
                    }
                }
                break;
            default:
                int errorCode = RewardsActivitySimple.ERROR_CODE;
                RewardsActivitySimple rewardsActivity = (RewardsActivitySimple) this.target;
                rewardsActivity.getClass();
                Log.d("RewardsActivity", "Pregunta 4 clickeada");
                // Toggles the third FAQ answer view and its arrow together through the static
                // helper.
                RewardsActivitySimple.toggleFAQAnswer(rewardsActivity.faqAnswerThree, rewardsActivity.faqArrowThree);
                break;
        }
    }
}
