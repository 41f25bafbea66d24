package app.future

import app.ui.listeners.TaggedCallback2
import i3.b_2
import kotlinx.coroutines.Deferred

/**
 * Adapts this Deferred to a b_2.d_2 through a TaggedCallback2 holding it.
 */
fun <T> Deferred<T>.toListenableFuture(): b_2.d_2<T> =
    b_2.a(TaggedCallback2(3, this, "Deferred.asListenableFuture"))
