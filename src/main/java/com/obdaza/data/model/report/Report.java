/*
 * Holds a title and message that Gson fills from the JSON keys of the same names. It also passes
 * them between Android components as a Parcelable by writing and reading the two strings in one
 * fixed order.
 */
package com.obdaza.data.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report implements Parcelable {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Reads title and then message, the same order writeToParcel writes them, so swapping either
     * side would swap the two fields after a round trip.
     */
    public Report(Parcel in) {
        title = in.readString();
        message = in.readString();
    }

    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public final Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public final Report[] newArray(int size) {
            return new Report[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
    }
}
