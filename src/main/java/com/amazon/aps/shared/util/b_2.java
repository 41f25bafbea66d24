package com.amazon.aps.shared.util;

import android.content.Context;

import app.util.UserAgentPresets;

import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import work.WorkNameEntry;

/**
 * Lambda group; kind 6: the download manager's database is new, so its UserAgent table gets the
 * preset user agents (read-only rows), run inside the caller's transaction.
 */
public final class b_2 implements Runnable {
    private final int kind;
    private final Context context;
    private final AppDatabase database;

    public b_2(int kind, Context context, AppDatabase database) {
        this.kind = kind;
        this.context = context;
        this.database = database;
    }

    @Override
    public void run() {
        if (kind == 6) {
            WorkNameEntry[] entries = new WorkNameEntry[UserAgentPresets.presets.length];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = new WorkNameEntry(UserAgentPresets.presets[i].userAgent);
                // The readOnly column: presets can't be deleted by the user.
                entries[i].isDeleted = true;
            }
            database.getTaskDao().insertAll(entries);
        }
    }
}
