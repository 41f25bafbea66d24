/*
 * Holds one resume record: which media it is (mediaId, tmdb), how far playback got
 * (resumePosition, resumeWindow, movieDuration, progress) and whose it is (device, user, profile,
 * owner key). Gson fills it from JSON, the media-id constructor and the setters build or update
 * one in memory, and the Parcelable methods copy all twelve fields in a fixed order. Several
 * values can be read under two getter names that return the same field, so a change made through
 * the single setter shows under both names.
 */
package com.obdaza.data.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the user stopped watching a movie or an episode, on which device and profile. Stored
 * locally (resume DAO) or on the server.
 */
public class Resume implements Parcelable {

    /**
     * Every numeric field is a boxed Integer, so an absent key stays null instead of 0. A caller
     * that unboxes getResumePosition, getProgress or any other numeric getter must handle null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("media_id")
    private String mediaId;

    @Expose
    @SerializedName("tmdb")
    private String tmdb;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    /** Read as getResumePosition and as getPosition. */
    @Expose
    @SerializedName("resume_position")
    private Integer resumePosition;

    /** Read as getMovieDuration and as getDuration. */
    @Expose
    @SerializedName("movie_duration")
    private Integer movieDuration;

    @Expose
    @SerializedName("resume_window")
    private Integer resumeWindow;

    /** The user the resume belongs to; read as getUserId too. */
    @Expose
    @SerializedName("user_resume_id")
    private Integer userResumeId;

    @Expose
    @SerializedName("profile_id")
    private String profileId;

    @Expose
    @SerializedName("profile_name")
    private String profileName;

    @Expose
    @SerializedName("owner_key")
    private String ownerKey;

    @Expose
    @SerializedName("progress")
    private Integer progress;

    /**
     * Sets only mediaId. Every other field stays null until a setter, Gson or the Parcel
     * constructor fills it.
     */
    public Resume(String mediaId) {
        this.mediaId = mediaId;
    }

    public Resume() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Resume(Parcel in) {
        // The twelve reads follow writeToParcel exactly: readValue wherever it used writeValue,
        // and readString wherever it used writeString. Adding a field to one method but not the
        // other, or at a different position, misreads every field after it.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        mediaId = in.readString();
        tmdb = in.readString();
        deviceId = in.readString();
        resumePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        movieDuration = (Integer) in.readValue(Integer.class.getClassLoader());
        resumeWindow = (Integer) in.readValue(Integer.class.getClassLoader());
        userResumeId = (Integer) in.readValue(Integer.class.getClassLoader());
        profileId = in.readString();
        profileName = in.readString();
        ownerKey = in.readString();
        progress = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Resume> CREATOR = new Creator<Resume>() {
        @Override
        public Resume createFromParcel(Parcel in) {
            return new Resume(in);
        }

        @Override
        public Resume[] newArray(int size) {
            return new Resume[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeValue records a null Integer as a null marker, which readValue turns back into
        // null, so an unset position or duration is still unset after the copy.
        dest.writeValue(id);
        dest.writeString(mediaId);
        dest.writeString(tmdb);
        dest.writeString(deviceId);
        dest.writeValue(resumePosition);
        dest.writeValue(movieDuration);
        dest.writeValue(resumeWindow);
        dest.writeValue(userResumeId);
        dest.writeString(profileId);
        dest.writeString(profileName);
        dest.writeString(ownerKey);
        dest.writeValue(progress);
    }

    public final Integer getId() {
        return id;
    }

    public final String getMediaId() {
        return mediaId;
    }

    public final String getTmdb() {
        return tmdb;
    }

    /**
     * Returns the same tmdb field as getTmdb, so setTmdb changes both.
     */
    public final String getTmdbId() {
        return tmdb;
    }

    public final void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final Integer getResumePosition() {
        return resumePosition;
    }

    public final Integer getPosition() {
        return resumePosition;
    }

    public final void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public final Integer getMovieDuration() {
        return movieDuration;
    }

    public final Integer getDuration() {
        return movieDuration;
    }

    public final void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public final Integer getResumeWindow() {
        return resumeWindow;
    }

    public final void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public final Integer getUserResumeId() {
        return userResumeId;
    }

    public final Integer getUserId() {
        return userResumeId;
    }

    public final void setUserResumeId(Integer userResumeId) {
        this.userResumeId = userResumeId;
    }

    public final String getProfileId() {
        return profileId;
    }

    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * id, mediaId, profileName, ownerKey and progress have no setters. Apart from the media-id
     * constructor, only Gson or the Parcel constructor assigns them.
     */
    public final String getProfileName() {
        return profileName;
    }

    public final String getOwnerKey() {
        return ownerKey;
    }

    public final Integer getProgress() {
        return progress;
    }
}
