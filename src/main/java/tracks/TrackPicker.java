package tracks;

import media.Track;

/** A screen that offers a list of tracks (label, url, format) and takes the one the user picks. */
public interface TrackPicker {
    void selectTrack(Track track);
}
