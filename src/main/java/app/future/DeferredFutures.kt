package app.future

import app.ui.listeners.TaggedCallback2
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

/**
 * Adapts this Deferred to a ListenableFuture through a TaggedCallback2 holding it.
 */
fun <T> Deferred<T>.toListenableFuture(): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture(TaggedCallback2(3, this, "Deferred.asListenableFuture") as CallbackToFutureAdapter.Resolver<T>)
