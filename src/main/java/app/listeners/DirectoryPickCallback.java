/*
 * Handles the result of the folder picker, ignoring a null URI. For any other URI, the directory
 * is opened through the downloader's storage. Only if that succeeds does the URI become the
 * download directory. A failure is logged with its stack trace and reported in an error dialog.
 */
package app.listeners;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.obdaza.R;

import ui.dialog.CustomDialog;

import timber.log.Timber;

public final class DirectoryPickCallback implements ActivityResultCallback {

    public final AddDownloadDialog owner;

    public DirectoryPickCallback(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object _o) {
        Uri uri = (Uri) _o;
        AddDownloadDialog rootScope = this.owner;
        if (uri != null) {
            /* Ha devuelto un URI que apunta a un directorio */
            String errmsg = "";
            try {
                // If openDirectory throws, the next two lines are skipped, so dirPath keeps its
                // previous value.
                rootScope.viewModel.downloader.storage.getFile(uri).openDirectory(uri);
                rootScope.viewModel.params.dirPath = uri;
                // Tells the params' data-binding observers that a property changed, so bound views
                // re-read it.
                rootScope.viewModel.params.notifyPropertyChanged(7);
            } catch (Exception e) {
                errmsg = "Unable to open directory: " + Log.getStackTraceString(e);
            }
            // errmsg changes only inside the catch block, so this branch runs only when opening
            // failed.
            if (!"".equals((errmsg))) {
                Object[] args = {};
                Timber.e(errmsg, args);
                // The dialog is shown only while the fragment is attached and only when none
                // already exists under the same tag.
                if (rootScope.isAdded()) {
                    FragmentManager fm = rootScope.getChildFragmentManager();
                    if (fm.findFragmentByTag("open_dir_error_dialog") == null) {
                        CustomDialog.newInstance(
                                rootScope.getString((R.string.error))
                                , rootScope.getString(R.string.unable_to_open_folder)
                                , rootScope.getString((R.string.ok))
                                , null
                                , 0
                                , true
                        ).show(fm, "open_dir_error_dialog");
                    }
                }
            }
        }

    }
}
