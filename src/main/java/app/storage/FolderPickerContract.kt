/*
 * Builds the intent for a folder-picking activity result, reading the input as an optional
 * starting Uri and returning the chosen folder's Uri from parseResult. On API levels up to R it
 * opens the app's own FileManagerDialog with a FileManagerConfig passed as the "config" extra. On
 * newer levels it launches the system document-tree picker with the starting Uri and permission
 * flags.
 */
package app.storage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import com.obdaza.R
import com.obdaza.ui.downloadmanager.ui.filemanager.FileManagerConfig
import com.obdaza.ui.downloadmanager.ui.filemanager.FileManagerDialog
import app.util.AppUtils

class FolderPickerContract : androidx.activity.result.contract.ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        val intialUri = input as Uri?
        val intent: Intent
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            intent = Intent(context, FileManagerDialog::class.java)
            // Only a file-scheme Uri can seed the dialog's path; any other Uri, or none, leaves
            // the path null.
            val initialPath = if (intialUri != null && AppUtils.isFileScheme(intialUri)) intialUri.path else null
            val config = FileManagerConfig().apply {
                path = initialPath
                title = context.getString(R.string.select_folder_to_save)
                mode = 1
            }
            intent.putExtra("config", config)
        } else {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (intialUri != null) intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, intialUri)
            }
            // Read, write and persistable grants are requested so the caller can persist access to
            // the picked tree.
            intent.setFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
        }
        return intent
    }

    // The picked folder comes back as the result Intent's data; a cancelled pick gives null.
    override fun parseResult(resultCode: Int, intent: Intent?): Any? =
        if (resultCode == android.app.Activity.RESULT_OK) intent?.data else null
}
