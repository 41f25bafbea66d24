/*
 * A set of download settings that can be changed and passed between components in a Parcel. Each
 * field may be left null, including the two Boolean flags. The flags use a three-state byte so a
 * null can travel through a parcel. createFromParcel must read the fields in the same order that
 * writeToParcel writes them.
 */
package com.obdaza.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ChangeableParams implements Parcelable {

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {

        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            ChangeableParams params = new ChangeableParams();
            params.url = in.readString();
            params.fileName = in.readString();
            params.description = in.readString();
            params.dirPath = in.readParcelable(Uri.class.getClassLoader());

            // -1 means the flag was null, so the field keeps its default of null; 1 gives true and
            // 0 gives false.
            byte value = in.readByte();
            if (value != -1)
                params.unmeteredConnectionsOnly = value > 0;

            value = in.readByte();
            if (value != -1)
                params.retry = value > 0;

            params.checksum = in.readString();
            return params;
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
    public String url;
    public String fileName;
    public String description;
    public Uri dirPath;
    /**
     * Boxed Boolean so that "not set" (null) can be told apart from false.
     */
    public Boolean unmeteredConnectionsOnly;
    public Boolean retry;
    public String checksum;

    public ChangeableParams() {
    }

    @NonNull
    @Override
    public String toString() {
        return "ChangeableParams{" +
                "url='" + url + '\'' +
                ", fileName='" + fileName + '\'' +
                ", description='" + description + '\'' +
                ", dirPath=" + dirPath +
                ", unmeteredConnectionsOnly=" + unmeteredConnectionsOnly +
                ", retry=" + retry +
                ", checksum='" + checksum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.fileName);
        dest.writeString(this.description);
        // dirPath is written as a Parcelable and read back with the Uri class loader; a null Uri
        // is also allowed here.
        dest.writeParcelable(this.dirPath, flags);

        // A null flag is written as -1, true as 1 and false as 0. For example, retry set to false
        // is written as byte 0 and read back as false.
        if (this.unmeteredConnectionsOnly == null) {
            dest.writeByte((byte) -1);
        } else {
            dest.writeByte((byte) (this.unmeteredConnectionsOnly ? 1 : 0));
        }

        if (this.retry == null) {
            dest.writeByte((byte) -1);
        } else {
            dest.writeByte((byte) (this.retry ? 1 : 0));
        }

        dest.writeString(this.checksum);
    }

    /**
     * The int argument is ignored; the object is built the same way as with the no-argument
     * constructor.
     */
    public ChangeableParams(int i) {
    }
}
