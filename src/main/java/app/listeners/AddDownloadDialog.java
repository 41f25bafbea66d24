/*
 * Lets the user set up one download: link, file name, referer, description, checksum, retries and
 * target folder. The values live in the view model's params, so they survive recreation. onCreate
 * copies the AddInitParams from the arguments only on first creation, registers the folder picker
 * and storage permission launchers, and asks for write permission when it is missing.
 * onCreateDialog fills the fields from params and then wires watchers, so every later edit flows
 * back into params; a property callback on params keeps the folder label current. The clipboard
 * listener is active only between onStart and onStop, and onDestroy drops the picker subscriptions
 * and the folder callback.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DialogAddDownloadBinding;
import app.downloads.DownloadPreferences;
import app.storage.FolderPickerContract;
import app.util.AppUtils;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.adddownload.AddInitParams;

import java.util.ArrayList;
import java.util.List;

import data.downloads.DownloadRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ui.dialog.CustomDialog;
import ui.dialog.ItemPickerDialog;
import ui.dialog.PermissionDeniedDialog;
import work.WorkNameEntry;

/**
 * The download manager's "add download" dialog: link, file name and options of one download,
 * filled from AddInitParams; "Connect" checks the link, "Download" stores and starts it.
 */
public class AddDownloadDialog extends DialogFragment {
    /**
     * Set only when the attached context is an AppCompatActivity; otherwise it stays null.
     */
    public AppCompatActivity activity;
    public Context context;
    /**
     * Owns params, which every field of the dialog reads from and writes to.
     */
    public DownloadSettingsViewModel viewModel;
    public DialogAddDownloadBinding binding;
    public AlertDialog alertDialog;
    public DownloadRepository repository;
    public PermissionDeniedDialog permDeniedDialog;
    public CustomDialog addUserAgentDialog;
    public Presenter presenter;
    /**
     * host.item is filled in onCreateDialog from params.userAgent, or "" when that is null.
     */
    public final Host host = new Host();
    /** The user agents the spinner offers. */
    public final List<WorkNameEntry> names = new ArrayList<>();
    public ClipboardManager clipboard;
    public ClipboardChangeListener clipboardListener;
    /**
     * Holds the subscriptions made by showDialog; cleared in onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept so onDestroy can detach it; params belongs to the view model and would otherwise keep
     * calling back into this destroyed dialog.
     */
    private Observable.OnPropertyChangedCallback folderCallback;
    /** The folder picker (DirectoryPickCallback takes its answer) and the storage permission request. */
    public ActivityResultLauncher<Object> chooseDir;
    public ActivityResultLauncher<String> storagePermission;

    /** The values the dialog edits (holder) and the download manager's preferences (settings). */
    public static final class Presenter {
        public DownloadSettingsBinding holder;
        public DownloadPreferences settings;
    }

    /** The user agent picked in the spinner. */
    public static final class Host {
        public WorkNameEntry item;
    }

    /**
     * The init params travel in the arguments bundle under "init_params", which onCreate reads
     * back with requireArguments().
     */
    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so params outlive configuration changes of the dialog.
        viewModel = new ViewModelProvider(this).get(DownloadSettingsViewModel.class);
        repository = viewModel.repository;
        // Both launchers are registered during creation, as the Activity Result API requires;
        // later launches use these handles.
        chooseDir = registerForActivityResult(new FolderPickerContract(), new DirectoryPickCallback(this));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
        // Asked on each creation while not granted; PermissionResultCallback receives the answer.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        presenter = new Presenter();
        presenter.holder = viewModel.params;
        presenter.settings = new DownloadPreferences(requireContext());
        AddInitParams init = requireArguments().getParcelable("init_params");
        // Only the first creation copies the start values; after recreation the view model has them.
        if (savedInstanceState == null && init != null) {
            DownloadSettingsBinding params = viewModel.params;
            params.url = init.url;
            params.fileName = init.fileName;
            // The title falls back to the file name when no media name is given.
            params.title = init.mediaName != null ? init.mediaName : init.fileName;
            params.referer = init.referer;
            params.cookie = init.cookie;
            params.type = init.type;
            params.mediaId = init.mediaId;
            params.mediaName = init.mediaName;
            params.mediaBackdrop = init.mediaBackdrop;
            params.dirPath = init.dirPath;
            // These boxed options overwrite params only when given; a null keeps whatever params
            // already holds.
            if (init.retry != null) {
                params.retry = init.retry;
            }
            if (init.replaceFile != null) {
                params.replaceFile = init.replaceFile;
            }
            if (init.unmeteredConnectionsOnly != null) {
                params.unmeteredConnectionsOnly = init.unmeteredConnectionsOnly;
            }
            if (init.numPieces != null) {
                params.numPieces = init.numPieces;
            }
        }
        clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Created here but registered only in onStart.
        clipboardListener = new ClipboardChangeListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A new binding is inflated each time the dialog is created, then filled from params.
        binding = DialogAddDownloadBinding.inflate(LayoutInflater.from(requireActivity()));
        DownloadSettingsBinding params = viewModel.params;
        binding.url.setText(params.url);
        binding.fileName.setText(params.fileName);
        binding.referer.setText(params.referer);
        binding.description.setText(params.description);
        binding.retries.setText(String.valueOf(params.retries));
        // The bar counts from zero: 3 retries gives progress 2, and 0 retries gives max(-1, 0) =
        // 0.
        binding.retriesBar.setProgress(Math.max(params.retries - 1, 0));
        // The watchers are added after the fields are filled, so the initial setText calls neither
        // write back into params nor clear the link error. FieldWatcher indexes: 0 link, 1 file
        // name, 2 referer, 3 description, anything else checksum.
        binding.url.addTextChangedListener(new FieldWatcher(this, 0));
        binding.fileName.addTextChangedListener(new FieldWatcher(this, 1));
        // Referer, description and checksum each get a second watcher next to the copying one;
        // watchers run in the order they were added.
        binding.referer.addTextChangedListener(new FirstFieldErrorWatcher(this));
        binding.referer.addTextChangedListener(new FieldWatcher(this, 2));
        binding.description.addTextChangedListener(new SecondFieldErrorWatcher(this));
        binding.description.addTextChangedListener(new FieldWatcher(this, 3));
        binding.checksum.addTextChangedListener(new ChecksumTextWatcher(this));
        binding.checksum.addTextChangedListener(new FieldWatcher(this, 4));
        binding.retries.addTextChangedListener(new NumericTextWatcher(this));
        binding.retries.setOnFocusChangeListener(new TextFocusListener(this));
        binding.retriesBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        binding.button.setOnClickListener(v -> startConnect());
        // The picker opens at the current dirPath, which may be null.
        binding.folderChooserButton.setOnClickListener(v -> chooseDir.launch(viewModel.params.dirPath));
        // Shown once now, then again on every property change of params through the callback
        // below.
        showFolder();
        folderCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showFolder();
            }
        };
        params.addOnPropertyChangedCallback(folderCallback);
        binding.expansionHeader.setOnClickListener(v -> {
            binding.expandableLayout.toggle();
            // The header's expanded flag is flipped, with animation, alongside the layout toggle.
            binding.expansionHeader.setExpanded(!binding.expansionHeader.expanded, true);
        });
        ArrayAdapter<String> agents = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item);
        // The spinner offers just the one user agent held in params.
        agents.add(params.userAgent);
        binding.categorySpinner.setAdapter(agents);
        host.item = new WorkNameEntry(params.userAgent == null ? "" : params.userAgent);

        alertDialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.add_download_title)
                .setView(binding.root)
                .setPositiveButton(R.string.add_download_add, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.add_download_connect, null)
                .create();
        // A touch outside does not cancel; the back key goes through CancelOnBackKeyListener.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnShowListener(new DialogShowListener(this));
        alertDialog.setOnKeyListener(new CancelOnBackKeyListener(this));
        return alertDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removal in onStop, so clipboard changes are watched only while the
        // dialog is started.
        clipboard.addPrimaryClipChangedListener(clipboardListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        clipboard.removePrimaryClipChangedListener(clipboardListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the picker subscriptions but leaves the container usable.
        disposables.clear();
        // The callback is null when onCreateDialog never ran.
        if (folderCallback != null) {
            viewModel.params.removeOnPropertyChangedCallback(folderCallback);
        }
    }

    /** Copies each edited field into the view model's values. */
    static final class FieldWatcher implements TextWatcher {
        final AddDownloadDialog owner;
        final int field;

        FieldWatcher(AddDownloadDialog owner, int field) {
            this.owner = owner;
            this.field = field;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            DownloadSettingsBinding params = owner.viewModel.params;
            String text = editable.toString();
            switch (field) {
                case 0:
                    params.url = text;
                    // Any edit to the link clears the invalid-link error that checkUrlField sets.
                    owner.binding.urlLayout.setErrorEnabled(false);
                    owner.binding.urlLayout.setError(null);
                    break;
                case 1:
                    params.fileName = text;
                    break;
                case 2:
                    params.referer = text;
                    break;
                case 3:
                    params.description = text;
                    break;
                default:
                    params.checksum = text;
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /** Shows the folder the file is saved in: the picked one, else the settings' one. */
    void showFolder() {
        Uri dir = viewModel.params.dirPath;
        // Shows only the last path segment; a saved folder whose path ends in "Download/Movies"
        // shows "Movies". Without a picked folder, the settings' save path is used.
        binding.folderChooserButton.setText((dir != null ? dir : Uri.parse(viewModel.preferences.getSaveDownloadsPath())).getLastPathSegment());
    }

    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.button.setEnabled(true);
        // The fetched name and type replace the field's text.
        binding.fileName.setText(viewModel.params.fileName);
    }

    /** Checks the link: shows the progress bar and asks the server about it. */
    public void startConnect() {
        if (!checkUrlField()) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // The progress bar stays visible until hideProgress runs.
        viewModel.startFetchTask();
    }

    boolean checkUrlField() {
        String url = viewModel.params.url;
        if (TextUtils.isEmpty(url) || !(URLUtil.isHttpUrl(url.trim()) || URLUtil.isHttpsUrl(url.trim()))) {
            binding.urlLayout.setErrorEnabled(true);
            binding.urlLayout.setError(getString(R.string.add_download_error_invalid_url));
            binding.urlLayout.requestFocus();
            return false;
        }
        return true;
    }

    /** The fields are valid: a usable link and no checksum error. */
    public boolean checkInput() {
        // Short-circuits: when the link is invalid, its error is shown and the checksum error is
        // not consulted.
        return checkUrlField() && !binding.checksumLayout.isErrorEnabled();
    }

    /** A link copied while the dialog is open fills the still empty link field. */
    public void checkClipboard() {
        ClipData clip = AppUtils.getClipData(requireContext());
        // Only the clip's first item is considered, and only when it has text.
        if (clip == null || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString();
        // The link field is filled only while it is empty and the text matches urlPattern; the
        // setText then updates params.url through FieldWatcher 0.
        if (TextUtils.isEmpty(binding.url.getText()) && AppUtils.urlPattern.matcher(text).matches()) {
            binding.url.setText(text);
        }
    }

    /** Offers the clipboard's texts for the referer or the checksum field. */
    public void showDialog(String tag) {
        FragmentManager fm = getChildFragmentManager();
        // A picker already shown under this tag is not opened twice.
        if (fm.findFragmentByTag(tag) != null) {
            return;
        }
        ClipData clip = AppUtils.getClipData(requireContext());
        if (clip == null) {
            return;
        }
        List<CharSequence> texts = new ArrayList<>();
        // Clip items without text are skipped, so the picker lists only text entries.
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence text = clip.getItemAt(i).getText();
            if (text != null) {
                texts.add(text);
            }
        }
        ItemPickerDialog picker = ItemPickerDialog.newInstance(getString(R.string.add_download_title), texts.toArray(new CharSequence[0]));
        picker.show(fm, tag);
        // The pick callback is scoped to the activity and shared, so results are routed by the
        // picker's tag. Setting the field text then runs that field's watchers.
        ItemPickerDialog.PickCallback callback = new ViewModelProvider(requireActivity()).get(ItemPickerDialog.PickCallback.class);
        disposables.add(callback.sink.subject.subscribe(item -> {
            if ("referer_clipboard_dialog".equals(item.tag)) {
                binding.referer.setText(item.label);
            } else if ("checksum_clipboard_dialog".equals(item.tag)) {
                binding.checksum.setText(item.label);
            }
        }));
    }
}
