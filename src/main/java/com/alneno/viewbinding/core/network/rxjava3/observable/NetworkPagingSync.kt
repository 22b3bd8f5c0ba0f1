/*
 * Emits the local page at once with zero totals. When needToFetch accepts it, the API response is
 * merged into that page, the result is cached, the database is read again, and that read is
 * emitted with the API's totals. Subscribers therefore get one item or two, and a network failure
 * after the first item still completes the stream.
 */
package com.alneno.viewbinding.core.network.rxjava3.observable

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.alneno.viewbinding.core.network.isNetworkFailure
import com.alneno.viewbinding.core.network.model.PagingEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** The paging sync of the core NetworkPagingSync on RxJava 3 types. */
@Keep
@SuppressLint("CheckResult")
abstract class NetworkPagingSync<Api : Any, Db : Any> {

    /** returns the call object for the network request */
    abstract fun fetchApi(): Single<Api>

    /** returns the call object for the first data in local database */
    abstract fun fetchDb(): Single<Db>

    /** returns the call object when updating data to local database */
    abstract fun cacheToDB(data: Db): Single<*>

    /** method to determine whether to fetch the API; true if it meets the condition */
    abstract fun needToFetch(data: Db): Boolean

    /**
     * Its result is only written by cacheToDB. The page that is emitted is the later database
     * read, not this value.
     */
    abstract fun syncData(dataFromAPI: Api, dataFromDb: Db): Db

    /** returns the total number of pages in the API response */
    abstract fun totalPage(dataFromAPI: Api): Int

    /** returns the total number of items in the API response */
    abstract fun totalData(dataFromAPI: Api): Int

    /**
     * This is a member extension, so it can be called only inside this class or in a scope that
     * has it as receiver.
     */
    fun Db.toPagingEntity(totalData: Int, totalPage: Int) = PagingEntity(totalData, totalPage, this)

    fun toObservable(): Observable<PagingEntity<Db>> = Observable.create { emit ->
        fetchDb().subscribe({ dataFromDb ->
            emit.onNext(dataFromDb.toPagingEntity(0, 0))
            // When needToFetch is false, the only item keeps totals 0 and 0.
            if (!needToFetch(dataFromDb)) emit.onComplete()
            else fetchApi().map { syncData(it, dataFromDb).toPagingEntity(totalData(it), totalPage(it)) }
                .flatMap { entity -> cacheToDB(entity.data).map { entity } }
                .flatMap { entity -> fetchDb().map { it.toPagingEntity(entity.totalData, entity.totalPage) } }
                .subscribe({ emit.onNext(it); emit.onComplete() },
                    // the local data already emitted stands when the network fails
                    { if (isNetworkFailure(it)) emit.onComplete() else emit.onError(it) })
        }, { emit.onError(it) })
    }
}
