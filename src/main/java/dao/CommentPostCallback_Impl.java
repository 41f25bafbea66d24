/*
 * Reads and writes DownloadInfo rows through a RoomDatabase. The SQL text is built from COLUMNS,
 * so column lists, placeholders and bind indexes stay in step. The constructor makes three
 * adapters (insert-or-replace, update by id and delete by id), which the write methods run inside
 * a transaction. bindAll fills a statement from an object and read rebuilds an object from a
 * cursor row. findById reads one row synchronously, getInfoById wraps that read in a Single, and
 * observeAll reruns a sorted full-table query whenever Room reports a change to the table.
 */
package dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdaza.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/** Room's DAO code for the DownloadInfo table, written by hand; values go in as parameters. */
public final class CommentPostCallback_Impl implements CommentPostCallback {
    /** The column order of every statement below and of the table in AppDatabase_Impl. */
    public static final String[] COLUMNS = {"id", "directory", "url", "fileName", "description",
            "mimeType", "totalBytes", "curBytes", "numPieces", "statusCode", "statusMsg",
            "unmeteredConnectionsOnly", "retry", "dateAdded", "userAgent", "referer", "checksum",
            "mediaId", "mediaName", "mediaBackdrop", "type"};

    public final RoomDatabase database;
    public final EntityInsertionAdapter<DownloadInfo> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DownloadInfo> updateAdapter;
    public final EntityDeletionOrUpdateAdapter<DownloadInfo> deletionAdapter;

    public CommentPostCallback_Impl(@NonNull RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<DownloadInfo>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // With 21 entries in COLUMNS this yields 21 comma-separated marks, which match
                // bindAll's indexes 1 to 21.
                return "INSERT OR REPLACE INTO `DownloadInfo` (" + columnList() + ") VALUES (" + marks(COLUMNS.length) + ")";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, DownloadInfo value) {
                bindAll(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfo>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // Produces `id` = ?,`directory` = ?, and so on for all 21 columns (indexes 1 to
                // 21), then WHERE `id` = ? as index 22. The id column is written back with its own
                // value.
                StringBuilder sql = new StringBuilder("UPDATE OR ABORT `DownloadInfo` SET ");
                for (int i = 0; i < COLUMNS.length; i++) {
                    sql.append(i == 0 ? "" : ",").append('`').append(COLUMNS[i]).append("` = ?");
                }
                return sql.append(" WHERE `id` = ?").toString();
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, DownloadInfo value) {
                bindAll(stmt, value);
                // COLUMNS.length + 1 is 22, the WHERE placeholder. An id with no matching row
                // updates nothing.
                stmt.bindString(COLUMNS.length + 1, value.id.toString());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadInfo>(db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `DownloadInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, DownloadInfo value) {
                // Only the id selects the row, stored in the same UUID string form that bindAll
                // writes.
                stmt.bindString(1, value.id.toString());
            }
        };
    }

    /**
     * Joins the names with backquotes and commas, giving `id`,`directory`,... with no trailing
     * comma.
     */
    static String columnList() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < COLUMNS.length; i++) {
            s.append(i == 0 ? "" : ",").append('`').append(COLUMNS[i]).append('`');
        }
        return s.toString();
    }

    /**
     * marks(3) gives ?,?,? and marks(0) gives an empty string.
     */
    static String marks(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(i == 0 ? "?" : ",?");
        }
        return s.toString();
    }

    /**
     * Serves the nullable text columns, so a null field is stored as NULL instead of being passed
     * to bindString.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * The order must match COLUMNS: array position i is bind index i + 1. id and directory are
     * dereferenced, so a null in either throws NullPointerException. The two booleans are stored
     * as 1 or 0.
     */
    static void bindAll(SupportSQLiteStatement stmt, DownloadInfo v) {
        stmt.bindString(1, v.id.toString());
        stmt.bindString(2, v.directory.toString());
        stmt.bindString(3, v.url);
        stmt.bindString(4, v.fileName);
        bindText(stmt, 5, v.description);
        bindText(stmt, 6, v.mimeType);
        stmt.bindLong(7, v.totalBytes);
        stmt.bindLong(8, v.curBytes);
        stmt.bindLong(9, v.numPieces);
        stmt.bindLong(10, v.statusCode);
        bindText(stmt, 11, v.statusMsg);
        stmt.bindLong(12, v.unmeteredConnectionsOnly ? 1 : 0);
        stmt.bindLong(13, v.retry ? 1 : 0);
        stmt.bindLong(14, v.dateAdded);
        bindText(stmt, 15, v.userAgent);
        bindText(stmt, 16, v.referer);
        bindText(stmt, 17, v.checksum);
        bindText(stmt, 18, v.mediaId);
        bindText(stmt, 19, v.mediaName);
        bindText(stmt, 20, v.mediaBackdrop);
        bindText(stmt, 21, v.type);
    }

    /** The row under the cursor, columns looked up by name. */
    public static DownloadInfo read(Cursor c) {
        // The constructor takes directory, url and fileName, and every other field is set
        // afterwards. Each column is looked up by name, so the cursor's column order does not
        // matter, at the cost of one lookup per column per row.
        DownloadInfo info = new DownloadInfo(
                Uri.parse(c.getString(CursorUtil.getColumnIndexOrThrow(c, "directory"))),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "url")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "fileName")));
        // UUID.fromString throws IllegalArgumentException if the stored text is not in UUID form.
        info.id = UUID.fromString(c.getString(CursorUtil.getColumnIndexOrThrow(c, "id")));
        info.description = c.getString(CursorUtil.getColumnIndexOrThrow(c, "description"));
        info.mimeType = c.getString(CursorUtil.getColumnIndexOrThrow(c, "mimeType"));
        info.totalBytes = c.getLong(CursorUtil.getColumnIndexOrThrow(c, "totalBytes"));
        info.curBytes = c.getLong(CursorUtil.getColumnIndexOrThrow(c, "curBytes"));
        info.numPieces = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "numPieces"));
        info.statusCode = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "statusCode"));
        info.statusMsg = c.getString(CursorUtil.getColumnIndexOrThrow(c, "statusMsg"));
        // bindAll stores these flags as 1 or 0, and any nonzero value reads back as true.
        info.unmeteredConnectionsOnly = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "unmeteredConnectionsOnly")) != 0;
        info.retry = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "retry")) != 0;
        info.dateAdded = c.getLong(CursorUtil.getColumnIndexOrThrow(c, "dateAdded"));
        info.userAgent = c.getString(CursorUtil.getColumnIndexOrThrow(c, "userAgent"));
        info.referer = c.getString(CursorUtil.getColumnIndexOrThrow(c, "referer"));
        info.checksum = c.getString(CursorUtil.getColumnIndexOrThrow(c, "checksum"));
        info.mediaId = c.getString(CursorUtil.getColumnIndexOrThrow(c, "mediaId"));
        info.mediaName = c.getString(CursorUtil.getColumnIndexOrThrow(c, "mediaName"));
        info.mediaBackdrop = c.getString(CursorUtil.getColumnIndexOrThrow(c, "mediaBackdrop"));
        info.type = c.getString(CursorUtil.getColumnIndexOrThrow(c, "type"));
        return info;
    }

    @Override
    public void insert(DownloadInfo info) {
        // Room rejects this blocking call on a thread holding a suspending transaction.
        // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
        // the write back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(DownloadInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(DownloadInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public DownloadInfo findById(UUID id) {
        // The query comes from Room's pool and is released in the finally, so it must not be kept
        // after the method returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo WHERE id = ?", 1);
        query.bindString(1, id.toString());
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Gives null when no row has this id; getInfoById turns that null into an error.
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Single<DownloadInfo> getInfoById(UUID id) {
        // The lambda runs on each subscription rather than here, so a subscriber sees the row as
        // it is at that moment. A missing row ends the Single with EmptyResultSetException instead
        // of emitting null.
        return RxRoom.createSingle(() -> {
            DownloadInfo info = findById(id);
            if (info == null) {
                throw new EmptyResultSetException("Query returned empty result set: SELECT * FROM DownloadInfo WHERE id = ?");
            }
            return info;
        });
    }

    @Override
    public Flowable<List<DownloadInfo>> observeAll() {
        // Room reruns this callable after each change it tracks to the DownloadInfo table and
        // emits the new list; false runs the query outside a transaction.
        return RxRoom.createFlowable(database, false, new String[]{"DownloadInfo"}, () -> {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadInfo ORDER BY dateAdded DESC", 0);
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // An empty table emits an empty list rather than nothing.
                List<DownloadInfo> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(read(cursor));
                }
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        });
    }
}
