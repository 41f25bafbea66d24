package app.paging2

import android.support.v4.media.session.g_2
import app.media.paging.StreamingGenresDataSourceFactory
import app.media.search.StreamingGenresSearchDataSourceFactory
import app.injection.AppComponent
import app.ads2.AppUtils
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import com.obdaza.ui.viewmodels.StreamingGenresViewModel
import iv.y0_2
import q.c_2

/**
 * viewModel is typed Any. When cachedArg is 0 it must be a StreamingGenresViewModel, and any other
 * value needs an AppComponent. A mismatch throws ClassCastException.
 */
class StreamingGenresSearchPagerFactory(val viewModel: Any, val cachedArg: Int) : (String) -> Any {

    override fun invoke(slug: String) : Any {
        return when(cachedArg) {
            0 -> {
                val dataSourceFactory = StreamingGenresDataSourceFactory(slug, (viewModel as StreamingGenresViewModel).repository.settings)
                // Pages are loaded on the IO executor and delivered on the main thread
                val ioExecutor = c_2.g
                val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

                // viewModel.config compiles only because the cast on the factory line smart-casts
                // viewModel.
                r_2(
                        viewModel.config,
                        o0_2(
                                fetchDispatcher,
                                f_2(fetchDispatcher, dataSourceFactory)
                        ),
                        y0_2.b(c_2.f),
                        fetchDispatcher
                )
            }
            else -> {
                // This branch builds the search data source, with settings taken from the
                // AppComponent.
                val dataSourceFactory = StreamingGenresSearchDataSourceFactory(slug, (viewModel as AppComponent).settings)
                val ioExecutor = c_2.g
                val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

                // The config here is AppUtils.defaultConfig, so changes to a view model's config
                // do not apply to this branch.
                r_2(
                        AppUtils.defaultConfig,
                        o0_2(
                                fetchDispatcher,
                                f_2(fetchDispatcher, dataSourceFactory)
                        ),
                        y0_2.b(c_2.f),
                        fetchDispatcher
                )
            }
        }
    }

}
