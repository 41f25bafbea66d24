package quality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One playable quality of a resolved video: the extractors fill it, the quality pickers show
 * label or quality and play url. Serializable, because lists of them travel in intents and
 * bundles.
 */
public class QualityOption implements Serializable {

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("label")
    public String label;

    @Expose
    @SerializedName("quality")
    public String quality;

    @Expose
    @SerializedName("value")
    public String value;

    @Expose
    @SerializedName("link")
    public String link;
}
