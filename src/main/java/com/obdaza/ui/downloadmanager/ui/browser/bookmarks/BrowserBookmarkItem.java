package com.obdaza.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/** A bookmark as the bookmarks list shows it (same data; equal when url and name are). */
public class BrowserBookmarkItem extends BrowserBookmark {
    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark.url, bookmark.name, bookmark.dateAdded);
    }
}
