package app.paging

import kotlinx.coroutines.CoroutineScope

/** Loads the initial page from [source], throwing if the load ends in an error. */
class InitialPageCoroutine(
    private val source: PageSource<Any, Any>,
    private val params: PageSource.Params.Initial<Any>
) : suspend (CoroutineScope) -> PageSource.Result.Page<Any, Any> {
    override suspend fun invoke(scope: CoroutineScope): PageSource.Result.Page<Any, Any> {
        // An error result is thrown rather than returned, so a failed initial load propagates to
        // the caller.
        return when (val result = source.load(params)) {
            is PageSource.Result.Page -> result
            is PageSource.Result.Error -> throw result.error
        }
    }
}
