package app.injection

import androidx.arch.core.executor.ArchTaskExecutor
import app.datasource.PagingDataSourceFactory
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import kotlinx.coroutines.asCoroutineDispatcher

class PagerFactory(
    val component: AuthRepository,
    val cacheHelper: String
) : (String) -> Any {

    override fun invoke(query: String): Any {
        // Each call builds a fresh PagingDataSourceFactory for its query; nothing is shared
        // between queries.
        val cache = PagingDataSourceFactory(
            query,
            component.appComponent.settingsRepository,
            cacheHelper,
            component.appComponent.contentManager
        )
        val config = component.config
        // This single IO dispatcher serves both the source wrappers and the fetch dispatcher,
        // keeping loads off the main thread.
        val fetchDispatcher = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
        return r_2(
            config,
            o0_2(fetchDispatcher, f_2(fetchDispatcher, cache)),
            ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher(),
            fetchDispatcher
        )
    }
}
