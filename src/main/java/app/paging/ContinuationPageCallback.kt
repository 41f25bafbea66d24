package app.paging

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the loaded page. The adjacent key becomes the next key when
 * appending and the previous key otherwise.
 */
class ContinuationPageCallback(
    val continuation: CancellableContinuation<DataSource.Page<Any>>,
    val isAppend: Boolean
) : PageKeyedDataSource.PageCallback<Any, Any>() {
    /**
     * The unused side is null, so an append never yields a previous key and a prepend never yields
     * a next key.
     */
    override fun onPage(adjacentPageKey: Int?, data: List<Any>) {
        continuation.resume(
            DataSource.Page(
                data,
                if (isAppend) null else adjacentPageKey,
                if (isAppend) adjacentPageKey else null
            )
        )
    }
}
