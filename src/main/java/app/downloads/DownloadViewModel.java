package app.downloads;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obdaza.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * State of the file manager dialog: its config, the folder shown (curDir, also the title) and
 * that folder's entries, folders first, then by name.
 */
public class DownloadViewModel extends AndroidViewModel {
    public FileManagerConfig config;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> curDir = new ObservableField<>();
    public final MutableLiveData<List<File>> childNodes = new MutableLiveData<>(Collections.emptyList());

    public DownloadViewModel(@NonNull Application application) {
        super(application);
    }

    /** Starts in config.path, or in the public Download folder when it is missing or unreadable. */
    public void init(FileManagerConfig config) {
        this.config = config;
        File start = config.path != null ? new File(config.path) : null;
        if (start == null || !start.isDirectory()) {
            start = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (start == null || (!start.isDirectory() && !start.mkdirs())) {
                start = getApplication().getFilesDir();
            }
        }
        jumpToDirectory(start.getAbsolutePath());
    }

    public void jumpToDirectory(String path) {
        curDir.set(path);
        title.set(path);
        refresh();
    }

    /** Goes one folder up; false when already at the top. */
    public boolean upToParentDirectory() {
        File parent = new File(curDir.get()).getParentFile();
        if (parent == null || !parent.canRead()) {
            return false;
        }
        jumpToDirectory(parent.getAbsolutePath());
        return true;
    }

    /** Lists the folder again; in folder mode only folders are shown. */
    public void refresh() {
        File[] files = new File(curDir.get()).listFiles();
        List<File> entries = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isHidden()) {
                    continue;
                }
                if (config != null && config.mode == FileManagerConfig.DIR_CHOOSER_MODE && !file.isDirectory()) {
                    continue;
                }
                entries.add(file);
            }
        }
        Collections.sort(entries, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        childNodes.setValue(entries);
    }

    /** Creates the folder name inside the current one; false when it exists or can't be made. */
    public boolean createDirectory(String name) {
        if (name == null || name.trim().isEmpty() || name.contains(File.separator)) {
            return false;
        }
        File dir = new File(curDir.get(), name.trim());
        boolean created = !dir.exists() && dir.mkdir();
        if (created) {
            refresh();
        }
        return created;
    }

    public boolean isValidFileName(String name) {
        return name != null && !name.trim().isEmpty() && !name.contains(File.separator)
                && !Arrays.asList(".", "..").contains(name.trim());
    }
}
