/*
 * Observes an RxJava stream and casts each emitted item to Resume; subscription, error and
 * completion are ignored.
 */
package com.obdaza.ui.player.activities

import com.obdaza.data.model.media.Resume
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ResumeObserver : Observer<Any> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(responseBody: Any) {
        val resume = responseBody as Resume
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
