/*
 * Emits the local data first and, when needToFetch accepts it, a refreshed copy. The API response
 * is merged with the first read and cached, and then the database is read again for the second
 * item. A network failure after the first item still completes the stream.
 */
package com.alneno.viewbinding.core.network.rxjava3.observable

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.alneno.viewbinding.core.network.isNetworkFailure
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The forward sync of the core NetworkSync on RxJava 3 types. */
@Keep
@SuppressLint("CheckResult")
abstract class NetworkSync<Api : Any, Db : Any> {

    /** returns the call object for the network request */
    abstract fun fetchApi(): Single<Api>

    /** returns the call object for the first data in local database */
    abstract fun fetchDb(): Single<Db>

    /** returns the call object when updating data to local database */
    abstract fun cacheToDB(data: Db): Single<*>

    /** method to determine whether to fetch the API; true if it meets the condition */
    abstract fun needToFetch(data: Db): Boolean

    /**
     * Receives the data read at the start of the same subscription; its result is passed only to
     * cacheToDB.
     */
    abstract fun syncData(dataFromAPI: Api, dataFromDb: Db): Db

    fun toObservable(): Observable<Db> = Observable.create { emitter ->
        fetchDb().subscribe({ dataFromDb ->
            emitter.onNext(dataFromDb)
            // When this is false, the stream ends after the single local item and the network is
            // never called.
            if (!needToFetch(dataFromDb)) emitter.onComplete()
            else fetchApi().map { syncData(it, dataFromDb) }.flatMap { cacheToDB(it) }.flatMap { fetchDb() }
                .subscribe({ emitter.onNext(it); emitter.onComplete() },
                    // the local data already emitted stands when the network fails
                    { if (isNetworkFailure(it)) emitter.onComplete() else emitter.onError(it) })
        }, { emitter.onError(it) })
    }
}
