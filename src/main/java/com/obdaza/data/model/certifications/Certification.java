/*
 * Holds one country's age rating for a media item. Gson parses it from four JSON keys, and it is
 * passed between Android components as a Parcelable whose constructor reads the four strings in
 * the order writeToParcel writes them.
 */
package com.obdaza.data.model.certifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An age certification of a media in one country.
 */
public class Certification implements Parcelable {

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("certification")
    private String certification;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("meaning")
    private String meaning;

    public Certification() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Certification(Parcel in) {
        // All four fields are strings, so writeString and readString carry nulls through
        // unchanged; the order must stay countryCode, certification, description, meaning.
        countryCode = in.readString();
        certification = in.readString();
        description = in.readString();
        meaning = in.readString();
    }

    /**
     * The framework looks up this CREATOR by name when it unparcels a Certification.
     */
    public static final Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel in) {
            return new Certification(in);
        }

        @Override
        public Certification[] newArray(int size) {
            return new Certification[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(certification);
        dest.writeString(description);
        dest.writeString(meaning);
    }

    /**
     * Only getters follow; once Gson or the Parcel constructor has filled the fields, nothing in
     * this class changes them.
     */
    public final String getCountryCode() {
        return countryCode;
    }

    public final String getCertification() {
        return certification;
    }

    public final String getDescription() {
        return description;
    }

    public final String getMeaning() {
        return meaning;
    }
}
