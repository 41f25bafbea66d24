/*
 * Holds one subtitle file entry, with Gson mapping capitalised JSON keys such as SubFileName and
 * SubDownloadLink onto the fields. Seven getters expose most fields; imdbId, isoCode, downloadLink
 * and infoFormat have no getter in this class. Objects come either from Gson or from the
 * four-argument constructor.
 */
package app.media.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SubtitleFileInfo {

    @SerializedName("SubFileName")
    @Expose
    private String fileName;
    @SerializedName("MovieReleaseName")
    @Expose
    private String releaseName;
    @SerializedName("LanguageName")
    @Expose
    private String languageName;
    @SerializedName("SubDownloadLink")
    @Expose
    private String downloadLink;
    @SerializedName("ZipDownloadLink")
    @Expose
    private String zipDownloadLink;
    @SerializedName("SubHD")
    @Expose
    private String hdDownloadLink;
    @SerializedName("SubFormat")
    @Expose
    private String subFormat;
    @SerializedName("SubEncoding")
    @Expose
    private String encoding;
    @SerializedName("ISO639")
    @Expose
    private String isoCode;
    @SerializedName("IDMovieImdb")
    @Expose
    private String imdbId;
    @SerializedName("InfoFormat")
    @Expose
    private String infoFormat;

    /**
     * Sets only the file name, release name, language name and zip link; every other field stays
     * null, so getters such as getEncoding or getHdDownloadLink return null on objects built here.
     */
    public SubtitleFileInfo(String fileName, String releaseName, String languageName,
                            String zipDownloadLink) {
        this.fileName = fileName;
        this.releaseName = releaseName;
        this.languageName = languageName;
        this.zipDownloadLink = zipDownloadLink;
    }

    public final String getLanguageName() {
        return languageName;
    }

    public final String getReleaseName() {
        return releaseName;
    }

    public final String getEncoding() {
        return encoding;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getSubFormat() {
        return subFormat;
    }

    public final String getHdDownloadLink() {
        return hdDownloadLink;
    }

    public final String getZipDownloadLink() {
        return zipDownloadLink;
    }

    /**
     * Printing an entry shows only its language name, so two files in the same language print the
     * same text.
     */
    @Override
    public final String toString() {
        return languageName;
    }
}
