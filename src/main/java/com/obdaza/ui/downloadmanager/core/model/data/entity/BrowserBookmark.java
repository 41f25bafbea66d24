/*
 * Value object for a saved browser page, holding its url, its display name and the time it was
 * added in epoch milliseconds. Two bookmarks are equal when their urls match, so name and date do
 * not affect equality or hashing. Instances are carried in a Parcel as url, name, then date.
 */
package com.obdaza.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * class that represent a bookmark in the browser
 */
public class BrowserBookmark implements Parcelable {

    /*url of this bookmark*/
    @NonNull
    public String url;

    /*name for this bookmark*/
    @NonNull
    public String name;

    /*when bookmark was added*/
    public long dateAdded;

    /**
     * url and name must not be null, since equals and hashCode use url directly.
     */
    public BrowserBookmark(@NonNull String url, @NonNull String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BrowserBookmark bookmark = (BrowserBookmark) obj;
        // Only the url is compared: two bookmarks for the same page with different names count as
        // duplicates.
        return this.url.equals(bookmark.url);
    }

    @Override
    public int hashCode() {
        // Hashes the url alone, which matches equals, so collections hold at most one bookmark per
        // url.
        return url.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // dateAdded is shown in the default locale's date-time format, so the text depends on the
        // device settings.
        return "BrowserBookmark{" +
                "url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", dateAdded=" + DateFormat.getDateTimeInstance()
                .format(new Date(dateAdded)) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeLong(this.dateAdded);
    }

    public static final Parcelable.Creator<BrowserBookmark> CREATOR = new Parcelable.Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            // Built with the empty constructor and filled field by field, in the order
            // writeToParcel used.
            BrowserBookmark bookmark = new BrowserBookmark();
            String location = in.readString();
            // A null url or name in the parcel fails right away with NullPointerException instead
            // of creating a bookmark that breaks equals.
            Objects.requireNonNull(location);
            bookmark.url = location;
            String name = in.readString();
            Objects.requireNonNull(name);
            bookmark.name = name;
            bookmark.dateAdded = in.readLong();
            return bookmark;
        }

        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };

    /**
     * Leaves url and name null; it is used only by the parcel creator, which sets both at once.
     */
    public BrowserBookmark() {
    }
}
