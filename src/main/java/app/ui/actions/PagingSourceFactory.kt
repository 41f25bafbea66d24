package app.ui.actions

import android.support.v4.media.session.g_2
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import iv.y0_2
import q.c_2

/**
 * Runs for each new query string and builds new paging objects, so every change of the value
 * starts paging over.
 */
class PagingSourceFactory(
    val networkAdapter: NetworkAdapter
) : Function1<String, Any> {
    override fun invoke(query: String): Any {
        val adapter = networkAdapter
        val dataSourceFactory = adapter.imageLoader.createFactory(query, false, false)
        val config = adapter.itemOptions
        val ioExecutor = c_2.g
        // The executor from c_2.g becomes the fetch dispatcher, shared by the source factory and
        // r_2.
        val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val sourceFactory = f_2(fetchDispatcher, dataSourceFactory as b6.e_2.b_2)
        val pagingSourceFactory = o0_2(fetchDispatcher, sourceFactory)
        val mainExecutor = c_2.f
        val notifyDispatcher = y0_2.b(mainExecutor)
        return r_2(config, pagingSourceFactory, notifyDispatcher, fetchDispatcher)
    }
}
