package app.paging2

import android.support.v4.media.session.g_2
import app.casters.paging.CastersDataSourceFactory
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import com.obdaza.ui.viewmodels.CastersViewModel
import iv.y0_2
import q.c_2

/**
 * Every call builds a new CastersDataSourceFactory for the slug, with the view model's settings
 * and paging config.
 */
class CastersPagerFactory(val viewModel: CastersViewModel) : (String) -> Any {

    override fun invoke(slug: String) : Any {
        val dataSourceFactory = CastersDataSourceFactory(slug, viewModel.repository.settings)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = c_2.g
        // This single executor is passed both to the source wrapper and as the pager's last
        // argument.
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
