/*
 * Reacts to the result of the storage permission request. It acts only when the permission is
 * denied and Android reports that a rationale should be shown. In that case it adds a
 * PermissionDeniedDialog to the child fragment manager, unless one with the same tag already
 * exists. A grant, or a denial without a rationale, does nothing.
 */
package app.listeners;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ui.dialog.PermissionDeniedDialog;

import java.util.regex.Pattern;

import app.util.AppUtils;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final AddDownloadDialog owner;

    public PermissionResultCallback(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object o) {
        AddDownloadDialog rootScope;

        rootScope = this.owner;
        /* Si no se ha concedido el permiso */
        if (Boolean.TRUE.equals(!(Boolean) o)) {
            AppCompatActivity activity = rootScope.activity;
            Pattern urlPattern = AppUtils.urlPattern;
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                    activity
                    ,
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                FragmentManager fragmentManager = rootScope.getChildFragmentManager();
                /* Si el diálogo está, no hacer nada */
                if (fragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                    rootScope.permDeniedDialog = new PermissionDeniedDialog();
                    Bundle args = new Bundle();
                    rootScope.permDeniedDialog.setArguments(args);
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.add(rootScope.permDeniedDialog, "perm_denied_dialog");
                    // commitAllowingStateLoss avoids the exception a plain commit throws after
                    // state is saved, at the cost of the dialog possibly not surviving a restore.
                    ft.commitAllowingStateLoss();
                }
            }
        }
    }
}
