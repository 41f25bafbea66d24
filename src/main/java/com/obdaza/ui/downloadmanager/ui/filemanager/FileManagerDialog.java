/*
 * Runs the in-app file browser as an activity. onCreate reads the config (falling back to folder
 * choosing), gives it to the shared DownloadViewModel once, and wires the toolbar, list, refresh,
 * FAB and select button. The view model owns the current folder and its entries; the adapter
 * redraws from childNodes, while taps on rows and Back both go through the view model's
 * navigation. Every exit with a choice passes through finishWith, which sets RESULT_OK with the
 * chosen Uri.
 */
package com.obdaza.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.clicks.ClickActionListener;
import app.databinding.DownloadManagerBinding;
import app.downloads.DownloadViewModel;
import app.listeners.ActionClickListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ui.dialog.CustomDialog;

/**
 * The app's own file manager (used up to Android 11): browses folders from config.path and returns
 * the chosen folder (mode 1), file (mode 0) or new file (mode 2) as the result Intent's data. The
 * FAB creates a folder (name typed in the "input_name_dialog"); the menu hands over to the system
 * picker (ActionClickListener id 1), whose pick is passed back unchanged.
 */
public class FileManagerDialog extends AppCompatActivity {
    public DownloadViewModel viewModel;
    public DownloadManagerBinding binding;
    public CustomDialog inputNameDialog;
    /**
     * Holds the dialog-event subscription; onDestroy clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final FilesAdapter adapter = new FilesAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no config extra, the dialog chooses a folder from the default start.
        FileManagerConfig config = getIntent().getParcelableExtra("config");
        if (config == null) {
            config = new FileManagerConfig();
            config.mode = FileManagerConfig.DIR_CHOOSER_MODE;
        }
        // A dialogType of -1 means unset, and it then follows mode; for example, mode 2 gives
        // dialogType 2.
        if (config.dialogType < 0) {
            config.dialogType = config.mode;
        }
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(DownloadViewModel.class);
        // The view model outlives a configuration change, so init runs only the first time. After
        // a restart, the folder already being browsed is kept rather than the intent's start.
        if (viewModel.config == null) {
            viewModel.init(config);
        }
        binding = new DownloadManagerBinding(null, getLayoutInflater().inflate(R.layout.activity_file_manager, null));
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The select button shows in folder and save modes. In open-file mode, tapping a file ends
        // the dialog instead.
        binding.setShowButton(config.mode != FileManagerConfig.FILE_CHOOSER_MODE);
        binding.toolbar.setTitle(config.title);
        binding.toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.getMenu().add(R.string.system_file_manager_not_found).setVisible(false);
        // The menu item starts the system picker through ActionClickListener with id 1. A pick
        // returned with request code 1 to 3 then ends this dialog in onActivityResult.
        binding.toolbar.getMenu().add("System").setOnMenuItemClickListener(item -> {
            new ActionClickListener(this, 1).onClick(binding.toolbar);
            return true;
        });
        if (config.fileName != null) {
            binding.fileName.setText(config.fileName);
        }
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        // Each emission replaces the whole list.
        viewModel.childNodes.observe(this, adapter::submit);
        binding.swipeContainer.setOnRefreshListener(() -> {
            viewModel.refresh();
            // The spinner is turned off right after the refresh is asked for, without waiting for
            // the new list.
            binding.swipeContainer.setRefreshing(false);
        });
        // The FAB goes through ClickActionListener with id 2. The folder-name dialog's button
        // clicks then arrive through the event channel below.
        binding.addFab.setOnClickListener(new ClickActionListener(this, 2));
        binding.selectButton.setOnClickListener(v -> select());
        // The channel comes from this activity's ViewModelProvider, so dialog button clicks reach
        // onDialogEvent as events carrying the dialog's tag.
        CustomDialog.EventChannel channel = new ViewModelProvider(this).get(CustomDialog.EventChannel.class);
        disposables.add(channel.viewEventState.subscribe(this::onDialogEvent));
    }

    private void onDialogEvent(CustomDialog.DialogEvent event) {
        // Events from other dialogs, or events that arrive while no name dialog is held, are
        // ignored.
        if (!"input_name_dialog".equals(event.tag) || inputNameDialog == null) {
            return;
        }
        if (event.action == CustomDialog.DialogAction.POSITIVE_BUTTON_CLICKED) {
            // The name is read from the dialog's text_input. A missing dialog or field gives a
            // null name, which is left to createDirectory to refuse.
            EditText input = inputNameDialog.getDialog() == null ? null : inputNameDialog.getDialog().findViewById(R.id.text_input);
            String name = input == null ? null : input.getText().toString();
            // A refused name keeps the dialog open with an error on the field, so the user can
            // type again.
            if (!viewModel.createDirectory(name)) {
                if (input != null) {
                    input.setError(getString(R.string.dialog_new_folder_title));
                }
                return;
            }
            inputNameDialog.dismiss();
            // Clearing the field turns later events for this tag into no-ops until a new dialog is
            // set.
            inputNameDialog = null;
        } else if (event.action == CustomDialog.DialogAction.NEGATIVE_BUTTON_CLICKED) {
            inputNameDialog.dismiss();
            inputNameDialog = null;
        }
    }

    /** In save mode the typed name must be a valid file name; shows the error otherwise. */
    public boolean checkFileName() {
        // A null Editable counts as a null name, which isValidFileName then judges.
        String name = binding.fileName.getText() == null ? null : binding.fileName.getText().toString();
        if (!viewModel.isValidFileName(name)) {
            binding.layoutFileName.setErrorEnabled(true);
            binding.layoutFileName.setError(getString(R.string.dialog_new_folder_title));
            return false;
        }
        // Disabling the error also removes the message left by an earlier failed try.
        binding.layoutFileName.setErrorEnabled(false);
        return true;
    }

    private void select() {
        // curDir holds the folder being shown. It is the result in folder mode and the parent of
        // the new file in save mode.
        File dir = new File(viewModel.curDir.get());
        if (viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
            if (!checkFileName()) {
                return;
            }
            finishWith(Uri.fromFile(new File(dir, binding.fileName.getText().toString().trim())));
        } else {
            finishWith(Uri.fromFile(dir));
        }
    }

    private void finishWith(Uri uri) {
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    private void open(File file) {
        // A folder is entered in every mode. A file ends the dialog in open mode, fills in the
        // name in save mode, and does nothing in folder mode.
        if (file.isDirectory()) {
            viewModel.jumpToDirectory(file.getAbsolutePath());
        } else if (viewModel.config.mode == FileManagerConfig.FILE_CHOOSER_MODE) {
            finishWith(Uri.fromFile(file));
        } else if (viewModel.config.mode == FileManagerConfig.SAVE_FILE_MODE) {
            binding.fileName.setText(file.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 create, 2 open, 3 tree: the system picker's choice is this dialog's result.
        if (requestCode >= 1 && requestCode <= 3 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            finishWith(data.getData());
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes up one folder while upToParentDirectory reports that it could. Only when it
        // reports false does the activity close.
        if (!viewModel.upToParentDirectory()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing stops the channel from calling into a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    /** The current folder's entries; ".." goes up. */
    private final class FilesAdapter extends RecyclerView.Adapter<FilesAdapter.Holder> {
        /**
         * The entries of the current folder; the ".." row is not stored in this list.
         */
        private final List<File> files = new ArrayList<>();

        void submit(List<File> entries) {
            files.clear();
            files.addAll(entries);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The count is one more than the entries because of the ".." row, so an empty folder
            // still shows one row.
            return files.size() + 1;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // The padding is 16dp in pixels, for example 48 at density 3, with half that used
            // vertically.
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TextView view = (TextView) holder.itemView;
            // Row 0 is always "..", and every other row is shifted by one; for example, position 3
            // shows files.get(2).
            if (position == 0) {
                view.setText("..");
                // Typeface and listener are set on every bind because holders are recycled between
                // the ".." row, folders and files.
                view.setTypeface(null, Typeface.BOLD);
                view.setOnClickListener(v -> viewModel.upToParentDirectory());
                return;
            }
            File file = files.get(position - 1);
            // Folders end with the separator, for example "Music/".
            view.setText(file.isDirectory() ? file.getName() + File.separator : file.getName());
            view.setTypeface(null, file.isDirectory() ? Typeface.BOLD : Typeface.NORMAL);
            view.setOnClickListener(v -> open(file));
        }

        final class Holder extends RecyclerView.ViewHolder {
            Holder(@NonNull TextView itemView) {
                super(itemView);
            }
        }
    }
}
