package ui;

import app.di2.MediaItemsHolder;

/**
 * Plays the media items an ad response installs.
 */
public interface AdPlayer {

    void setItems(MediaItemsHolder items);
}
