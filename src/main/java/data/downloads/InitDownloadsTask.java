/*
 * Runs once on an IO thread after the database is first created. It gets the AppDatabase
 * singleton, runs a b_2 built from the context and database inside one transaction, and then marks
 * the database as existing.
 */
package data.downloads;

import android.content.Context;

import com.obdaza.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.rxjava3.functions.Action;

public final class InitDownloadsTask implements Action {

    public final Context context;

    public InitDownloadsTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        AppDatabase database = AppDatabase.getInstance(context);
        database.runInTransaction(new com.amazon.aps.shared.util.b_2(6, context, database));
        // Posted only after the transaction returns, and this is what lets DownloadListObserver
        // start forwarding lists.
        database.databaseExists.postValue(Boolean.TRUE);
    }
}
