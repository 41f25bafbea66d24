/*
 * Holds a playlist URL and a raw, initially empty list of its items.
 */
package media;

import java.util.ArrayList;

public final class Playlist {
    public final String url;
    public final ArrayList items;

    public Playlist(String url) {
        this.url = url;
        this.items = new ArrayList();
    }
}
