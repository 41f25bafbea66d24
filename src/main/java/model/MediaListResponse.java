package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obdaza.data.local.entity.Media;

import java.util.List;

/**
 * One page of a media list (genre, network, latest, popular...): the paged endpoints answer with
 * the page's items under "data".
 */
public class MediaListResponse {

    /** The page's items; callers read them as getMedia, getMediaList, getResults and getItems. */
    @Expose
    @SerializedName("data")
    private List<Media> data;

    public final List<Media> getMedia() {
        return data;
    }

    public final List<Media> getMediaList() {
        return data;
    }

    public final List<Media> getResults() {
        return data;
    }

    public final List<Media> getItems() {
        return data;
    }
}
