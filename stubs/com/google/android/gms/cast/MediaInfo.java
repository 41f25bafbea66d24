// Stand-in for Google Cast (play-services-cast): a media item to cast (content id/URL, stream
// type, content type, metadata). Parcelable like the real class; the metadata's title, subtitle
// and image URLs travel through the parcel.
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo implements Parcelable {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private int streamType = STREAM_TYPE_NONE;
    private String contentType;
    private MediaMetadata metadata;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentId);
        dest.writeInt(streamType);
        dest.writeString(contentType);
        dest.writeInt(metadata != null ? 1 : 0);
        if (metadata != null) {
            dest.writeInt(metadata.getMediaType());
            dest.writeString(metadata.getString(MediaMetadata.KEY_TITLE));
            dest.writeString(metadata.getString(MediaMetadata.KEY_SUBTITLE));
            List<String> urls = new ArrayList<>();
            for (WebImage image : metadata.getImages()) {
                urls.add(String.valueOf(image.getUrl()));
            }
            dest.writeStringList(urls);
        }
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            MediaInfo info = new MediaInfo(in.readString());
            info.streamType = in.readInt();
            info.contentType = in.readString();
            if (in.readInt() == 1) {
                MediaMetadata metadata = new MediaMetadata(in.readInt());
                String title = in.readString();
                String subtitle = in.readString();
                if (title != null) {
                    metadata.putString(MediaMetadata.KEY_TITLE, title);
                }
                if (subtitle != null) {
                    metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
                }
                List<String> urls = new ArrayList<>();
                in.readStringList(urls);
                for (String url : urls) {
                    metadata.addImage(new WebImage(Uri.parse(url)));
                }
                info.metadata = metadata;
            }
            return info;
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };
}
