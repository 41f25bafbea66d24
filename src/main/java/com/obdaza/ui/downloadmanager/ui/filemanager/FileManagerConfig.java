package com.obdaza.ui.downloadmanager.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the file manager dialog is opened for. mode (and dialogType, the same value for the system
 * picker): 0 open a file, 1 choose a folder, 2 save a new file (name typed in the dialog).
 */
public class FileManagerConfig implements Parcelable {
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    /** The folder the dialog starts in (a plain path); null for the default download folder. */
    public String path;
    public String title;
    public int mode;
    public int dialogType = -1;
    public String mimeType;
    /** For SAVE_FILE_MODE: the name proposed for the new file. */
    public String fileName;

    public FileManagerConfig() {
    }

    protected FileManagerConfig(Parcel in) {
        path = in.readString();
        title = in.readString();
        mode = in.readInt();
        dialogType = in.readInt();
        mimeType = in.readString();
        fileName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);
        dest.writeInt(mode);
        dest.writeInt(dialogType);
        dest.writeString(mimeType);
        dest.writeString(fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileManagerConfig> CREATOR = new Creator<FileManagerConfig>() {
        @Override
        public FileManagerConfig createFromParcel(Parcel in) {
            return new FileManagerConfig(in);
        }

        @Override
        public FileManagerConfig[] newArray(int size) {
            return new FileManagerConfig[size];
        }
    };
}
