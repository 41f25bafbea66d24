/*
 * Inserts a whole list of bookmarks as one unit of work, using the DAO's database and list insert
 * adapter. The DAO's insertBookmarks returns it inside a single, which runs it on subscription.
 */
package app.useragent

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import java.util.concurrent.Callable

class BookmarkListInsertCallable(
    @JvmField val dao: BookmarkDaoImpl,
    @JvmField val entities: List<BrowserBookmark>
) : Callable<Int> {

    /** Binds and runs the adapter's shared statement once per bookmark inside one transaction and returns the summed row count. */
    override fun call(): Int {
        val database = dao.database
        database.beginTransaction()
        try {
            val adapter = dao.listInsertAdapter
            val statement = adapter.acquire()
            // Two bookmarks that each insert one row give 2; an empty list commits nothing and
            // returns 0.
            var count = 0
            try {
                for (entity in entities) {
                    adapter.bind(statement, entity)
                    count += statement.executeUpdateDelete()
                }
            } finally {
                adapter.release(statement)
            }
            // This line runs only if every row executed. If any bind or execute throws,
            // endTransaction runs without this mark and rolls back every row.
            database.setTransactionSuccessful()
            return count
        } finally {
            database.endTransaction()
        }
    }
}
