/*
 * Gives Room-backed access to bookmarks as RxJava streams. Reads build a RoomSQLiteQuery and hand
 * a callable to RxRoom. Writes wrap a callable in a SingleFromCallable, so nothing touches the
 * database until a subscriber runs it. Each callable gets this instance and reaches the database
 * and the matching adapter through its public fields.
 */
package app.useragent

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.rxjava3.RxRoom
import io.reactivex.rxjava3.core.Flowable
import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.obdaza.ui.downloadmanager.core.storage.AppDatabase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class BookmarkDaoImpl(database: AppDatabase) : BookmarkDao {

    @JvmField
    val database: RoomDatabase = database

    @JvmField
    val insertAdapter = BookmarkInsertAdapter(database)

    @JvmField
    val listInsertAdapter = BookmarkListInsertAdapter(database)

    @JvmField
    val deleteAdapter = BookmarkDeleteAdapter(database)


    /** READ: Get all bookmarks from the database as an observable stream. */
    override fun getAllBookmarks(): Flowable<*> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM BrowserBookmark", 0)
        // RxRoom watches these tables, so a later write to BrowserBookmark makes the flowable run
        // the callable again and emit fresh rows.
        val tables = arrayOf("BrowserBookmark")
        val callable = AllBookmarksCallable(this, query)
        // The false flag runs each query outside a transaction.
        return RxRoom.createFlowable(database, false, tables, callable)
    }

    override fun insertBookmark(bookmark: BrowserBookmark): Single<*> {
        // Building the Single inserts nothing; the row is written only when a subscriber runs the
        // callable.
        val callable = BookmarkInsertCallable(this, bookmark)
        return SingleFromCallable(callable)
    }

    override fun insertBookmarks(bookmarkList: List<BrowserBookmark>): Single<*> {
        val callable = BookmarkListInsertCallable(this, bookmarkList)
        return SingleFromCallable(callable)
    }

    /** READ: Get a bookmark by URL; a null URL is bound as NULL. */
    override fun getBookmarkByUrl(url: String?): Single<*> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM BrowserBookmark WHERE url = ?", 1)
        // In SQL, url = NULL is never true, so a null url matches no row.
        if (url == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, url)
        }
        val callable = BookmarkByUrlCallable(this, query)
        // RxRoom.createSingle runs the callable only on subscription, not here.
        val source = RxRoom.createSingle(callable)
        return source
    }

    override fun deleteBookmark(bookmark: BrowserBookmark): Single<*> {
        val callable = BookmarkDeleteCallable(this, bookmark)
        return SingleFromCallable(callable)
    }

}
