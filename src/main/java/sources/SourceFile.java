/*
 * Gson fills one playable file entry with its URL, type, quality and language; only file and
 * quality can be read back.
 */
package sources;

import com.google.gson.annotations.SerializedName;

public final class SourceFile {

    @SerializedName("file")
    private String file;

    @SerializedName("type")
    private String type;

    @SerializedName("quality")
    private String quality;

    @SerializedName("lang")
    private String lang;

    public final String getFile() { return file; }
    public final String getQuality() { return quality; }
}
