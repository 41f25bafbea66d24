/*
 * Handles clicks for several unrelated screens, choosing the behaviour by actionId and casting
 * target to the type that branch expects. Each id must therefore be paired with a target of that
 * type, or the cast throws ClassCastException. Id 0 shows the add-user-agent dialog on an
 * AddDownloadDialog, and id 1 launches a system document picker from a FileManagerDialog. Id 2
 * calls invoke on the b field of a PrimaryButton.b_2 target, id 3 leaves LoginActivity for
 * BaseActivity, and any other id loads the likecomment rewards category.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.obdaza.R;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.obdaza.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.monedas.RewardsActivitySimple;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import ui.dialog.CustomDialog;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; ids 0 to 3 have their own case and every other value takes
     * the rewards branch.
     */
    public final int actionId;

    public final Object target;

    public ActionClickListener(Object target,int id) {
        this.actionId = id;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.actionId){
            case 0:
                AddDownloadDialog target0 = (AddDownloadDialog) this.target;
                /* Mostrar diálogo para añadir un user agent */
                if (target0.isAdded()) {
                    // The child fragment manager is only usable while the fragment is attached,
                    // hence the isAdded guard above.
                    FragmentManager fm = target0.getChildFragmentManager();
                    // Looking up the tag first keeps repeated clicks from stacking several copies
                    // of the same dialog.
                    if (fm.findFragmentByTag("add_user_agent_dialog") == null) {
                        target0.addUserAgentDialog = CustomDialog.newInstance(
                                target0.getString(R.string.dialog_add_user_agent_title)
                                , null
                                , target0.getString((R.string.ok))
                                , target0.getString(R.string.cancel)
                                , R.layout.dialog_text_input,
                                false
                        );
                        target0.addUserAgentDialog.show(fm, "add_user_agent_dialog");
                    }
                }
                break;
            case 1:
                FileManagerDialog target = (FileManagerDialog) this.target;
                FileManagerConfig fmc = target.viewModel.config;
                /* Abrir el selector de ficheros del sistema */
                String mimeType = fmc.mimeType, action;
                Intent intent;
                int requestCode;
                // The dialog type picks the intent and request code. Type 2 creates a new document
                // (code 1) named from the file-name field, type 1 picks a directory tree (code 3),
                // type 0 opens an existing document (code 2), and any other type does nothing.
                switch(fmc.dialogType) {
                    case 2:
                        // An invalid file name stops the click here, before any intent is built.
                        if (!target.checkFileName())
                            return;
                        action = Intent.ACTION_CREATE_DOCUMENT;
                        requestCode = 1;
                        intent = new Intent(action);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        /* Si no se estableció el tipo mime, asignar el genérico */
                        intent.setType(mimeType != null ? mimeType : "application/octet-stream");
                        /* Nombre del nuevo fichero a crear */
                        intent.putExtra(Intent.EXTRA_TITLE, target.binding.fileName.getText().toString());

                        break;
                    case 1:
                        requestCode = 3;
                        action = Intent.ACTION_OPEN_DOCUMENT_TREE;
                        intent = new Intent(action);
                        break;
                    case 0:
                        requestCode = 2;
                        action = Intent.ACTION_OPEN_DOCUMENT;
                        intent = new Intent(action);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        /* Si no se estableció el tipo mime, asignar el genérico */
                        intent.setType((mimeType != null) ? mimeType : "*/*");
                        break;
                    default:
                        return;
                }
                /*  Uri de permanencia */
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                // When no app can handle the document intent, ActivityNotFoundException is thrown;
                // it is caught and reported in a short snackbar instead of ending the click with a
                // crash.
                try {
                    target.startActivityForResult(intent, requestCode);
                } catch (ActivityNotFoundException e) {
                    Snackbar.make(target.binding.rootLayout, R.string.system_file_manager_not_found
                            , Snackbar.LENGTH_SHORT
                            ).show();
                }
                break;
            case 2:
                PrimaryButton.b_2 target1 = (PrimaryButton.b_2) this.target;
                target1.b.invoke();
                break;
            case 3:
                LoginActivity target2 = (LoginActivity) this.target;
                // Finishing after starting BaseActivity removes the login screen from the back
                // stack, so Back does not return to it.
                Intent i = new Intent(target2, BaseActivity.class);
                target2.startActivity(i);
                target2.finish();
                break;
            default:
                // Log para evidenciar el clic en rewards/likecomment
                RewardsActivitySimple target3 = (RewardsActivitySimple) this.target;
                Log.d("RewardsActivity", "Botón like/comment rewards category presionado");
                target3.loadRewardsByCategory("likecomment");
                break;
        }
    }
}
