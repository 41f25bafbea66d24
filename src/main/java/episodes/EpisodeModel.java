/*
 * Holds one video link, filled by Gson from the JSON keys named in the SerializedName annotations
 * and passed between Android components as a Parcelable. Gson creates each instance through the
 * no-argument constructor and then sets only the keys it finds. writeToParcel and the Parcel
 * constructor copy the values in one fixed sequence of strings and ints, and both sides must share
 * that sequence. writeToParcel calls no superclass code and writes only fields declared in this
 * class.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.media.model.SubtitleSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A video link of a media or an episode (server, link, headers, how to open it), with the
 * episode fields some screens read from it.
 */
public class EpisodeModel extends models.MediaModel implements Parcelable {

    /**
     * The JSON key comes from SerializedName, not the Java name, so renaming a field leaves
     * parsing intact while changing the annotation value changes which key fills it; Expose
     * matters only when Gson is built to skip fields without it.
     */
    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("server")
    private String server;

    @Expose
    @SerializedName("label")
    private String label;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("referer")
    private String referer;

    @Expose
    @SerializedName("user_agent")
    private String userAgent;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("origin")
    private String origin;

    /**
     * These int flags hold whatever number the JSON sends; this class checks no range, and an
     * absent key leaves 0.
     */
    @Expose
    @SerializedName("embed")
    private int embed;

    @Expose
    @SerializedName("needs_extraction")
    private int needsExtraction;

    @Expose
    @SerializedName("supported_hosts")
    private int supportedHosts;

    @Expose
    @SerializedName("resolvable")
    private int resolvable;

    @Expose
    @SerializedName("resolve_mode")
    private int resolveMode;

    @Expose
    @SerializedName("external")
    private int external;

    @Expose
    @SerializedName("external_mode")
    private int externalMode;

    @Expose
    @SerializedName("no_download")
    private int noDownload;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("stream_type")
    private int streamType;

    @Expose
    @SerializedName("duration")
    private int duration;

    @Expose
    @SerializedName("position")
    private int position;

    @Expose
    @SerializedName("episode_id")
    private int episodeId;

    @Expose
    @SerializedName("episode_number")
    private int episodeNumber;

    @Expose
    @SerializedName("episode_index")
    private int episodeIndex;

    @Expose
    @SerializedName("source_id")
    private int sourceId;

    /**
     * Gson accepts a JSON number for a String field and keeps its text, so an id sent as 1399 is
     * stored as "1399".
     */
    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("poster_path")
    private String posterPath;

    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;

    @Expose
    @SerializedName("still_path")
    private String stillPath;

    @Expose
    @SerializedName("stream_url")
    private String streamUrl;

    @Expose
    @SerializedName("episode_url")
    private String episodeUrl;

    @Expose
    @SerializedName("lang")
    private String lang;

    @Expose
    @SerializedName("embedded")
    private int embedded;

    @Expose
    @SerializedName("downloadable")
    private int downloadable;

    /**
     * drm is a plain int flag; drmUuid and drmLicenseUri are strings that this class neither
     * parses nor checks.
     */
    @Expose
    @SerializedName("drm")
    private int drm;

    @Expose
    @SerializedName("drm_uuid")
    private String drmUuid;

    @Expose
    @SerializedName("drm_license_uri")
    private String drmLicenseUri;

    @Expose
    @SerializedName("link_type")
    private int linkType;

    @Expose
    @SerializedName("resolver_type")
    private int resolverType;

    @Expose
    @SerializedName("subtitle_lang")
    private String subtitleLang;

    @Expose
    @SerializedName("subtitle_url")
    private String subtitleUrl;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("quality")
    private String quality;

    @Expose
    @SerializedName("video_type")
    private int videoType;

    @Expose
    @SerializedName("hls")
    private int hls;

    /**
     * The intro bounds are kept as text, and this class does not convert them to numbers or times.
     */
    @Expose
    @SerializedName("intro_start")
    private String introStart;

    @Expose
    @SerializedName("intro_end")
    private String introEnd;

    @Expose
    @SerializedName("intro_marker_id")
    private int introMarkerId;

    /** Not written to a Parcel: SubtitleSource is neither Parcelable nor Serializable. */
    @Expose
    @SerializedName("subtitles")
    private List<SubtitleSource> subtitles;

    /**
     * Gson builds instances through this constructor, so every field starts at 0 or null before
     * the JSON values are set.
     */
    public EpisodeModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EpisodeModel(Parcel in) {
        // Parcel stores no field names, so each read must match the type and position of its
        // write; reading an int where a String was written, or skipping a value, shifts every
        // later field. A new field needs its read here and its write in writeToParcel at the same
        // place.
        link = in.readString();
        server = in.readString();
        label = in.readString();
        language = in.readString();
        referer = in.readString();
        userAgent = in.readString();
        header = in.readString();
        origin = in.readString();
        // Sixteen ints follow, from embed to sourceId, in the same order as their writes.
        embed = in.readInt();
        needsExtraction = in.readInt();
        supportedHosts = in.readInt();
        resolvable = in.readInt();
        resolveMode = in.readInt();
        external = in.readInt();
        externalMode = in.readInt();
        noDownload = in.readInt();
        type = in.readInt();
        streamType = in.readInt();
        duration = in.readInt();
        position = in.readInt();
        episodeId = in.readInt();
        episodeNumber = in.readInt();
        episodeIndex = in.readInt();
        sourceId = in.readInt();
        // readString returns null for a string written as null, so text fields absent from the
        // JSON stay null after a round trip.
        tmdbId = in.readString();
        title = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        stillPath = in.readString();
        streamUrl = in.readString();
        episodeUrl = in.readString();
        lang = in.readString();
        embedded = in.readInt();
        downloadable = in.readInt();
        drm = in.readInt();
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        linkType = in.readInt();
        resolverType = in.readInt();
        subtitleLang = in.readString();
        subtitleUrl = in.readString();
        subtitle = in.readString();
        thumbnail = in.readString();
        quality = in.readString();
        videoType = in.readInt();
        hls = in.readInt();
        introStart = in.readString();
        introEnd = in.readString();
        // introMarkerId is the last value read; subtitles has no slot in the parcel and so stays
        // null in an instance built here.
        introMarkerId = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so renaming it or narrowing its access breaks unparcelling.
     */
    public static final Creator<EpisodeModel> CREATOR = new Creator<EpisodeModel>() {
        @Override
        public EpisodeModel createFromParcel(Parcel in) {
            return new EpisodeModel(in);
        }

        @Override
        public EpisodeModel[] newArray(int size) {
            // Returns an array of null slots of the requested size, for Parcel code that reads
            // typed arrays.
            return new EpisodeModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in exactly the order the Parcel constructor reads: eight strings from link to
        // origin, sixteen ints from embed to sourceId, then the mixed tail. Any change here needs
        // the same change there.
        dest.writeString(link);
        dest.writeString(server);
        dest.writeString(label);
        dest.writeString(language);
        dest.writeString(referer);
        dest.writeString(userAgent);
        dest.writeString(header);
        dest.writeString(origin);
        dest.writeInt(embed);
        dest.writeInt(needsExtraction);
        dest.writeInt(supportedHosts);
        dest.writeInt(resolvable);
        dest.writeInt(resolveMode);
        dest.writeInt(external);
        dest.writeInt(externalMode);
        dest.writeInt(noDownload);
        dest.writeInt(type);
        dest.writeInt(streamType);
        dest.writeInt(duration);
        dest.writeInt(position);
        dest.writeInt(episodeId);
        dest.writeInt(episodeNumber);
        dest.writeInt(episodeIndex);
        dest.writeInt(sourceId);
        // writeString accepts null, so text fields missing from the JSON pass through as null
        // instead of failing.
        dest.writeString(tmdbId);
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(stillPath);
        dest.writeString(streamUrl);
        dest.writeString(episodeUrl);
        dest.writeString(lang);
        dest.writeInt(embedded);
        dest.writeInt(downloadable);
        dest.writeInt(drm);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeInt(linkType);
        dest.writeInt(resolverType);
        dest.writeString(subtitleLang);
        dest.writeString(subtitleUrl);
        dest.writeString(subtitle);
        dest.writeString(thumbnail);
        dest.writeString(quality);
        dest.writeInt(videoType);
        dest.writeInt(hls);
        dest.writeString(introStart);
        dest.writeString(introEnd);
        // introMarkerId closes the parcel; a field appended after it must also be read after
        // introMarkerId in the constructor.
        dest.writeInt(introMarkerId);
    }

    /**
     * Returns the link exactly as the JSON sent it; nothing here decodes or checks it.
     */
    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getHeader() {
        return header;
    }

    public String getOrigin() {
        return origin;
    }

    public int getEmbed() {
        return embed;
    }

    public int getNeedsExtraction() {
        return needsExtraction;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getResolveMode() {
        return supportedHosts;
    }

    public int getExternal() {
        return external;
    }

    public int getExternalMode() {
        return externalMode;
    }

    public int getNoDownload() {
        return noDownload;
    }

    public int getType() {
        return embed;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Returns the stored int as sent, for example 1 or 0, not a boolean.
     */
    public int isEmbedded() {
        return embedded;
    }

    /**
     * An int flag like isEmbedded; it is 0 when the JSON had no downloadable key.
     */
    public int isDownloadable() {
        return downloadable;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getResolverType() {
        return resolverType;
    }

    public String getSubtitleLang() {
        return subtitleLang;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getQuality() {
        return quality;
    }

    public int getVideoType() {
        return videoType;
    }

    public int getHls() {
        return hls;
    }

    public String getIntroStart() {
        return introStart;
    }

    public String getIntroEnd() {
        return introEnd;
    }

    public int getIntroMarkerId() {
        return introMarkerId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this object; it is
     * null when the JSON had no subtitles key.
     */
    public List<SubtitleSource> getSubtitles() {
        return subtitles;
    }
}
