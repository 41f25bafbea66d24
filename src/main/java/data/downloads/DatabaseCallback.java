package data.downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.o_2;

import completable.FromActionCompletable;
import schedulers.TaskSchedulers;
import sqlite.SqliteDatabase;

public final class DatabaseCallback extends o_2.b_2 {

    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void a(@NonNull SqliteDatabase db) {
        // The base handling runs before the seeding task is queued.
        super.a(db);
        InitDownloadsTask initDownloadsTask = new InitDownloadsTask(context);
        // The seeding task runs on the background scheduler, so this callback returns without
        // waiting for it.
        new FromActionCompletable(initDownloadsTask).subscribeOn(TaskSchedulers.background).subscribe();
    }
}
