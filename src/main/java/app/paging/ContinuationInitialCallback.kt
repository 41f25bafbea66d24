/*
 * Turns a callback-style initial load into a suspending one: PageKeyedDataSource.load suspends for
 * REFRESH loads and passes its continuation here, and a result method resumes it with a page built
 * from the list.
 */
package app.paging

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationInitialCallback(
    val continuation: CancellableContinuation<DataSource.Page<Any>>
) : PageKeyedDataSource.InitialCallback<Any, Any>() {
    override fun onResult(data: List<Any>) {
        continuation.resume(
            DataSource.Page(
                data,
                null,
                2
            )
        )
    }

    fun onResultAt(data: List<Any>) {
        continuation.resume(
            DataSource.Page(
                data,
                null,
                null,
                0,
                0 - data.size
            )
        )
    }
}
