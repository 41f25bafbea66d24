package app.paging2

import android.support.v4.media.session.g_2
import app.media.paging.MediaDataSourceFactory
import app.media.paging4.MediaSourceFactory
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
 * value needs an AppComponent, or the cast throws ClassCastException.
 */
class StreamingGenresPagerFactory(val viewModel: Any, val cachedArg: Int) : (String) -> Any {

    override fun invoke(slug: String) : Any {
        return when(cachedArg) {
            0 -> {
                val dataSourceFactory = MediaSourceFactory(slug, (viewModel as StreamingGenresViewModel).repository.settings)
                // Pages are loaded on the IO executor and delivered on the main thread
                val ioExecutor = c_2.g
                val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

                // viewModel.config resolves only because the cast above smart-casts viewModel.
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
                // The AppComponent supplies only settings. The paging config for this branch comes
                // from AppUtils.
                val dataSourceFactory = MediaDataSourceFactory(slug, (viewModel as AppComponent).settings)
                val ioExecutor = c_2.g
                val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

                // This branch uses AppUtils.defaultConfig, so it does not follow any config set on
                // a view model.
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
