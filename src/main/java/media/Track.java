/*
 * Mutable holder for label, URL and format strings, all null until assigned.
 */
package media;

public final class Track {
    public String label;
    public String trackUrl;
    public String format;
}
