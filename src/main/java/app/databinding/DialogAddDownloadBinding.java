/*
 * Wraps the root view of the add-download dialog and exposes its inputs as fields. These are the
 * URL with its fetch button and progress, the file name and folder chooser, an expansion header
 * and expandable layout, the referer, description, checksum and retries inputs, and a category
 * spinner. inflate creates the view, and the constructor finds every child by id once, so callers
 * reach all views through one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/** The views of the add-download dialog (layout dialog_add_download), looked up once. */
public final class DialogAddDownloadBinding {
    @NonNull public final View root;
    @NonNull public final TextInputLayout urlLayout;
    @NonNull public final EditText url;
    @NonNull public final Button button;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextInputLayout layoutName;
    @NonNull public final EditText fileName;
    @NonNull public final TextView folderChooserButton;
    @NonNull public final ExpansionHeader expansionHeader;
    @NonNull public final ExpandableLayout expandableLayout;
    @NonNull public final TextInputLayout firstInputLayout;
    @NonNull public final EditText referer;
    @NonNull public final TextInputLayout secondInputLayout;
    @NonNull public final EditText description;
    @NonNull public final TextInputLayout checksumLayout;
    @NonNull public final EditText checksum;
    @NonNull public final SeekBar retriesBar;
    @NonNull public final EditText retries;
    @NonNull public final Spinner categorySpinner;

    public DialogAddDownloadBinding(@NonNull View root) {
        this.root = root;
        urlLayout = root.findViewById(R.id.url_layout);
        url = root.findViewById(R.id.url);
        // button and progressBar are the fetch_button and fetch_progress views; these field names
        // do not follow the ids.
        button = root.findViewById(R.id.fetch_button);
        progressBar = root.findViewById(R.id.fetch_progress);
        layoutName = root.findViewById(R.id.layout_name);
        fileName = root.findViewById(R.id.file_name);
        folderChooserButton = root.findViewById(R.id.folder_chooser_button);
        expansionHeader = root.findViewById(R.id.expansion_header);
        expandableLayout = root.findViewById(R.id.expandable_layout);
        firstInputLayout = root.findViewById(R.id.first_input_layout);
        referer = root.findViewById(R.id.referer);
        secondInputLayout = root.findViewById(R.id.second_input_layout);
        description = root.findViewById(R.id.description);
        checksumLayout = root.findViewById(R.id.checksum_layout);
        checksum = root.findViewById(R.id.checksum);
        // Retries has two separate views, a seek bar and a text field, each found by its own id.
        retriesBar = root.findViewById(R.id.retries_bar);
        retries = root.findViewById(R.id.retries);
        categorySpinner = root.findViewById(R.id.category_spinner);
    }

    @NonNull
    public static DialogAddDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogAddDownloadBinding(inflater.inflate(R.layout.dialog_add_download, null, false));
    }
}
