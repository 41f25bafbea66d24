/*
 * One provider's entry: Gson fills the provider name, its SourceFile list and a header map, but
 * only the file list is exposed.
 */
package sources;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import java.util.Map;

public final class StreamSource {

    @SerializedName("provider")
    private String provider;

    @SerializedName("files")
    private List<SourceFile> files;

    @SerializedName("headers")
    private Map<String, String> headers;

    public final List<SourceFile> getFiles() { return files; }
}
