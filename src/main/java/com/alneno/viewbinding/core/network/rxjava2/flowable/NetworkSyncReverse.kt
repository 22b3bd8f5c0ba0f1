/*
 * Exposes the inherited Observable reverse sync as a Flowable.
 */
package com.alneno.viewbinding.core.network.rxjava2.flowable

import androidx.annotation.Keep
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/** The RxJava 2 Flowable variant of the reverse sync: the Observable chain, emitted as a Flowable. */
@Keep
abstract class NetworkSyncReverse<Api : Any, Db : Any> :
    com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSyncReverse<Api, Db>() {

    /**
     * BUFFER holds every item the Observable emits until downstream requests it, so nothing is
     * dropped.
     */
    fun toFlowable(): Flowable<Db> = toObservable().toFlowable(BackpressureStrategy.BUFFER)
}
