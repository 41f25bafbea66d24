package downloads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import episodes.EpisodeModel;

/**
 * A download or stream link of a media as the details endpoints serve it: a video link (link,
 * server, label, headers, DRM come from EpisodeModel) with what downloading and the players need.
 */
public class DownloadInfo2 extends EpisodeModel implements Parcelable {

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("server_id")
    private String serverId;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("headers")
    private String headers;

    @Expose
    @SerializedName("cookie")
    private String cookie;

    @Expose
    @SerializedName("cookies")
    private String cookies;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("file_path")
    private String filePath;

    @Expose
    @SerializedName("audio_url")
    private String audioUrl;

    @Expose
    @SerializedName("extra")
    private String extra;

    @Expose
    @SerializedName("kind")
    private int kind;

    @Expose
    @SerializedName("host_type")
    private int hostType;

    @Expose
    @SerializedName("extractable")
    private int extractable;

    @Expose
    @SerializedName("state")
    private int state;

    public DownloadInfo2() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected DownloadInfo2(Parcel in) {
        super(in);
        url = in.readString();
        serverId = in.readString();
        source = in.readString();
        headers = in.readString();
        cookie = in.readString();
        cookies = in.readString();
        token = in.readString();
        filePath = in.readString();
        audioUrl = in.readString();
        extra = in.readString();
        kind = in.readInt();
        hostType = in.readInt();
        extractable = in.readInt();
        state = in.readInt();
    }

    public static final Creator<DownloadInfo2> CREATOR = new Creator<DownloadInfo2>() {
        @Override
        public DownloadInfo2 createFromParcel(Parcel in) {
            return new DownloadInfo2(in);
        }

        @Override
        public DownloadInfo2[] newArray(int size) {
            return new DownloadInfo2[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
        dest.writeString(serverId);
        dest.writeString(source);
        dest.writeString(headers);
        dest.writeString(cookie);
        dest.writeString(cookies);
        dest.writeString(token);
        dest.writeString(filePath);
        dest.writeString(audioUrl);
        dest.writeString(extra);
        dest.writeInt(kind);
        dest.writeInt(hostType);
        dest.writeInt(extractable);
        dest.writeInt(state);
    }

    public final String getUrl() {
        return url;
    }

    public final String getServerId() {
        return serverId;
    }

    public final String getSource() {
        return source;
    }

    public final String getHeaders() {
        return headers;
    }

    public final String getCookie() {
        return cookie;
    }

    public final String getCookies() {
        return cookies;
    }

    public final String getToken() {
        return token;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final String getAudioUrl() {
        return audioUrl;
    }

    public final String getExtra() {
        return extra;
    }

    public final int getKind() {
        return kind;
    }

    public final int getHostType() {
        return hostType;
    }

    public final int getExtractable() {
        return extractable;
    }

    public final int getState() {
        return state;
    }
}
