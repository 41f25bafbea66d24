/*
 * One piece of a download split into parts, identified by the owning download's UUID and the
 * piece's index. It tracks the piece's total and downloaded byte counts, a status code and
 * message, and a speed. Equality compares most fields, while the hash uses only the UUID and
 * index. The Parcel form writes the fields in a fixed order that createFromParcel reads back.
 */
package com.obdaza.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * piece of a download
 */
public class DownloadPiece implements Parcelable {

    /* The index of piece in download */
    public int index;

    /*The identifier of the download this piece belongs to*/
    @NonNull
    public java.util.UUID infoId;

    /*The whole size of this piece */
    public long size;

    /* The current downloaded size of this piece */
    public long curBytes;

    /* Status code of this piece */
    public int statusCode;

    /* The explanation of the status code(detail error message) of this piece */
    public String statusMsg;

    /* The speed of this piece */
    public long speed;

    public DownloadPiece() {
    }

    public DownloadPiece(@NonNull java.util.UUID infoId, int index, long size, long curBytes) {
        // New pieces start with status code 190, while the empty constructor leaves it at 0.
        this.statusCode = 190;
        this.infoId = infoId;
        this.index = index;
        this.size = size;
        this.curBytes = curBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DownloadPiece)) return false;
        if (obj == this) return true;
        DownloadPiece piece = (DownloadPiece) obj;
        // When this piece's statusMsg is null, the messages are not compared; otherwise they must
        // be equal. The check is therefore not symmetric when only one side has a null message.
        return infoId.equals(piece.infoId) && index == piece.index &&
                size == piece.size && curBytes == piece.curBytes && speed == piece.speed &&
                statusCode == piece.statusCode &&
                (statusMsg == null || statusMsg.equals(piece.statusMsg));
    }

    @Override
    public int hashCode() {
        // Only index and infoId feed the hash, so pieces that differ only in progress share a
        // bucket. This still matches equals, which also requires both fields to be equal. For
        // example, with index 2 the hash is 31*(31*1+2) + infoId.hashCode(), which is 1023 +
        // infoId.hashCode().
        int hashCode = 1;
        hashCode = 31 * hashCode + index;
        hashCode = 31 * hashCode + infoId.hashCode();
        return hashCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "DownloadPiece{" +
                "index=" + index +
                ", infoId=" + infoId +
                ", size=" + size +
                ", curBytes=" + curBytes +
                ", statusCode=" + statusCode +
                ", statusMsg='" + statusMsg + '\'' +
                ", speed=" + speed +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is infoId, size, index, curBytes, statusCode, statusMsg; speed is not written,
        // so a piece read back has speed 0.
        dest.writeSerializable(this.infoId);
        dest.writeLong(this.size);
        dest.writeInt(this.index);
        dest.writeLong(this.curBytes);
        dest.writeInt(this.statusCode);
        dest.writeString(this.statusMsg);
    }

    public static final Creator<DownloadPiece> CREATOR = new Creator<DownloadPiece>() {
        @Override
        public DownloadPiece createFromParcel(Parcel in) {
            DownloadPiece piece = new DownloadPiece();
            // The reads must follow the exact order of writeToParcel, including size before index,
            // or the values end up in the wrong fields.
            piece.infoId = (java.util.UUID) in.readSerializable();
            piece.size = in.readLong();
            piece.index = in.readInt();
            piece.curBytes = in.readLong();
            piece.statusCode = in.readInt();
            piece.statusMsg = in.readString();
            return piece;
        }

        @Override
        public DownloadPiece[] newArray(int size) {
            return new DownloadPiece[size];
        }
    };
}
