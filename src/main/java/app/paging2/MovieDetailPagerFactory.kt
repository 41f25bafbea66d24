package app.paging2

import android.support.v4.media.session.g_2
import app.casters.paging.MovieDetailDataSourceFactory
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import com.obdaza.ui.viewmodels.MovieDetailViewModel
import iv.y0_2
import q.c_2

/**
 * The data source factory gets the view model's queryLiveData, which is the live query object and
 * not a snapshot of its value.
 */
class MovieDetailPagerFactory(val viewModel: MovieDetailViewModel) : (String) -> Any {

    override fun invoke(slug: String) : Any {
        val dataSourceFactory = MovieDetailDataSourceFactory(slug, viewModel.repository.settings, viewModel.queryLiveData)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = c_2.g
        // This single executor is shared by the source wrapper and the pager's last argument.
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
