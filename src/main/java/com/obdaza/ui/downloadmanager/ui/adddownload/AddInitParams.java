/*
 * Carries the add-download dialog's starting values as a Parcelable, so they can travel in an
 * Intent or a Bundle. The flags and the piece count are boxed types so that null survives the trip
 * and still means "not given". writeToParcel and the Parcel constructor, reached through CREATOR,
 * must list the fields in the same order.
 */
package com.obdaza.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts with; a null field means "not given", and the dialog then
 * takes the stored default.
 */
public class AddInitParams implements Parcelable {
    public String url;
    public String fileName;
    public String referer;
    public String cookie;
    public String type;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    /**
     * Every field starts as null, which means not given.
     */
    public AddInitParams() {
    }

    public AddInitParams(Parcel source) {
        url = source.readString();
        fileName = source.readString();
        referer = source.readString();
        cookie = source.readString();
        type = source.readString();
        mediaId = source.readString();
        mediaName = source.readString();
        mediaBackdrop = source.readString();
        dirPath = source.readParcelable(Uri.class.getClassLoader());
        // readValue reads back the type tag that writeValue stored, so a null written for retry
        // returns as null rather than false.
        retry = (Boolean) source.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) source.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) source.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(referer);
        dest.writeString(cookie);
        dest.writeString(type);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaBackdrop);
        // When dirPath is null, writeParcelable writes a null marker, and readParcelable turns it
        // back into null.
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel source) {
            return new AddInitParams(source);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
