package app.paging2

import android.support.v4.media.session.g_2
import app.media.paging.GenresQueryDataSourceFactory
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import com.obdaza.ui.viewmodels.GenresViewModel
import iv.y0_2
import q.c_2

/**
 * query is fixed when the factory is built, and only slug changes from call to call. Each call
 * builds a new data source factory.
 */
class GenresQueryPagerFactory(val viewModel: GenresViewModel, val query: String) : (String) -> Any {

    override fun invoke(slug: String) : Any {
        val dataSourceFactory = GenresQueryDataSourceFactory(slug, query, viewModel.repository.settings)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = c_2.g
        // This executor is used by both the source wrapper and the pager's last argument.
        val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

        return r_2(
                viewModel.config,
                o0_2(
                        fetchDispatcher,
                        f_2(fetchDispatcher, dataSourceFactory)
                ),
                y0_2.b(c_2.f),
                fetchDispatcher
        )
    }

}
