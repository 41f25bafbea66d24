/*
 * A function object whose kind decides what invoke does with its argument: kinds 0 and 1 forward
 * target and argument to static methods on AdController and MraidAdRenderer, and any other kind
 * builds a LiveData paged list for a string key using the player's settings repository and buffer
 * config. The target and argument types must match the kind, or invoke throws ClassCastException.
 */
package com.renlarix.sdk

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse
import com.renlarix.sdk.mraid.MraidAdRenderer
import com.obdaza.ui.player.activities.EasyPlexMainPlayer
import app.media.paging4.MediaSourceFactory

class c_2(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(x: Any?): Any? =
        when (kind) {
            0 -> AdController.e(target as AdController, x as ParsedAdMarkupResponse)
            1 -> MraidAdRenderer.g(target as MraidAdRenderer, x as Throwable)
            else -> {
                val x1 = x as String
                val player = target as EasyPlexMainPlayer
                // The !! throws NullPointerException when the player has no repository.
                player.repository!!.settingsRepository.let { localRepository ->
                    MediaSourceFactory(x1, localRepository)
                }.let { factory ->
                    val config = player.smallBufferConfig
                    // Page loads run on the architecture components' IO executor, keeping data
                    // source work off the main thread.
                    val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                    val fetchDispatcher = ioExecutor
                    val pagingSourceFactory = LivePagedListBuilder(factory as DataSource.Factory<Any, Any>, config)
                    pagingSourceFactory.setFetchExecutor(fetchDispatcher).build()
                }
            }
        }
}
