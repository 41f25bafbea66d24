/*
 * Holds one download's source URL, target folder and file name, size and progress, status and
 * options, and the title it was started from, and the same fields match the columns of the
 * DownloadInfo table. The object moves between components as a Parcelable. writeToParcel writes
 * every field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Identity rests on the random id alone, so equals and hashCode ignore
 * progress and status.
 */
package com.obdaza.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * One download of the download manager: what is fetched from where into which file, its progress
 * and the title it belongs to. Stored in the DownloadInfo table.
 */
public class DownloadInfo implements Parcelable {
    /* Status codes, as in the pieces: pending, running, paused, success, error */
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 197;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ERROR = 400;

    /**
     * Made random by the main constructor and restored unchanged from a parcel, so a copy sent
     * through a Parcel still equals the object it came from.
     */
    @NonNull
    public UUID id;
    /* The folder the file is saved in (file:// or a document tree) */
    @NonNull
    public Uri directory;
    @NonNull
    public String url;
    @NonNull
    public String fileName;
    public String description;
    public String mimeType = "application/octet-stream";
    /**
     * Stays -1 until a size is set, while curBytes starts at 0.
     */
    public long totalBytes = -1;
    public long curBytes;
    public int numPieces = 1;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public long dateAdded;
    public String userAgent;
    public String referer;
    public String checksum;
    /* The title it was started from, shown on the downloads screen */
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    public String type;

    /**
     * Builds a new download with a fresh id and with dateAdded set to the current time in
     * milliseconds. Every other field keeps its initializer: one piece, pending status, retry on
     * and the generic octet-stream type.
     */
    public DownloadInfo(@NonNull Uri directory, @NonNull String url, @NonNull String fileName) {
        this.id = UUID.randomUUID();
        this.directory = directory;
        this.url = url;
        this.fileName = fileName;
        this.dateAdded = System.currentTimeMillis();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving or adding a field on one
     * side only would shift every later read onto the wrong value.
     */
    public DownloadInfo(@NonNull Parcel source) {
        id = (UUID) source.readSerializable();
        directory = source.readParcelable(Uri.class.getClassLoader());
        url = source.readString();
        fileName = source.readString();
        description = source.readString();
        mimeType = source.readString();
        totalBytes = source.readLong();
        curBytes = source.readLong();
        numPieces = source.readInt();
        statusCode = source.readInt();
        statusMsg = source.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        unmeteredConnectionsOnly = source.readByte() != 0;
        retry = source.readByte() != 0;
        dateAdded = source.readLong();
        userAgent = source.readString();
        referer = source.readString();
        checksum = source.readString();
        mediaId = source.readString();
        mediaName = source.readString();
        mediaBackdrop = source.readString();
        type = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(id);
        dest.writeParcelable(directory, flags);
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(description);
        dest.writeString(mimeType);
        dest.writeLong(totalBytes);
        dest.writeLong(curBytes);
        dest.writeInt(numPieces);
        dest.writeInt(statusCode);
        dest.writeString(statusMsg);
        dest.writeByte((byte) (unmeteredConnectionsOnly ? 1 : 0));
        dest.writeByte((byte) (retry ? 1 : 0));
        dest.writeLong(dateAdded);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(checksum);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaBackdrop);
        dest.writeString(type);
    }

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel source) {
            return new DownloadInfo(source);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Two infos with the same id but, say, curBytes 10 and 500 are equal, so a set or map
        // keeps only one of them. A null or non-DownloadInfo argument fails the instanceof test
        // and gives false.
        return o instanceof DownloadInfo && id.equals(((DownloadInfo) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
