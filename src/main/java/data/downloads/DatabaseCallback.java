/*
 * Hooks into Room's database creation so that seeding work runs when the database file is first
 * created. Creation itself finishes without waiting, because the work goes to an InitDownloadsTask
 * on the RxJava IO scheduler.
 */
package data.downloads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback extends RoomDatabase.Callback {

    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onCreate(@NonNull SupportSQLiteDatabase db) {
        // The superclass call comes first so Room's own handling of creation runs before the
        // seeding task is queued.
        super.onCreate(db);
        InitDownloadsTask initDownloadsTask = new InitDownloadsTask(context);
        // The subscription is fire-and-forget, so onCreate returns before the task has started or
        // finished.
        new CompletableFromAction(initDownloadsTask).subscribeOn(Schedulers.io()).subscribe();
    }
}
