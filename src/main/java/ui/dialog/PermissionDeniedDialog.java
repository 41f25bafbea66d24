package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obdaza.R;

/**
 * Tells the user that storage access was refused, so files cannot be saved. Shown once under the
 * "perm_denied_dialog" tag after a refused request; OK closes it.
 */
public class PermissionDeniedDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.permission_denied)
                .setMessage(R.string.storage_permission_denied)
                .setPositiveButton(R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
