package com.alneno.viewbinding.core.network

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.alneno.viewbinding.core.network.model.PagingEntity
import app.paging.DbPagingMapper
import app.paging.PagingDispatcher
import app.paging.SyncResultHandler
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

/**
 * Subclasses supply the calls and rules; toObservable reads the local database first and passes
 * that result to needToFetch.
 */
@Keep
@SuppressLint("CheckResult")
abstract class NetworkPagingSync<Api: Any, Db: Any>() {

    /**
     * returns the call object for the network request
     */
    abstract fun fetchApi(): Single<Api>

    /**
     * returns the call object for the first data in local database
     */
    abstract fun fetchDb(): Single<Db>

    /**
     * returns the call object when updating data to local database
     */
    abstract fun cacheToDB(data: Db): Single<*>

    /**
     * method to determine whether to fetch the API
     * @return true if it meets the condition
     * */
    abstract fun needToFetch(data: Db): Boolean

    /**
     * Merges API data with local data. The factory routes onConflict here, and the result has type
     * Db.
     */
    abstract fun syncData(dataFromAPI: Api, dataFromDb: Db): Db

    /**
     * returns the total number of pages in the API response
     * */
    abstract fun totalPage(dataFromAPI: Api): Int

    /**
     * returns the total number of items in the API response
     * */
    abstract fun totalData(dataFromAPI: Api): Int

    /**
     * Wraps the receiver with its totals. For example, totalData 45 and totalPage 3 give
     * PagingEntity(45, 3, this).
     */
    fun Db.toPagingEntity(totalData: Int, totalPage: Int) = PagingEntity(totalData, totalPage, this)

    fun toObservable(): Observable<PagingEntity<Db>> {
        return Observable.create { emit: ObservableEmitter<PagingEntity<Db>> ->
            fetchDb().subscribe(
                { dataFromDb ->
                    DbPagingMapper(this, emit).invoke(dataFromDb)
                    if (!needToFetch(dataFromDb)) emit.onComplete()
                    else fetchApi().map { syncData(it, dataFromDb).toPagingEntity(totalData(it), totalPage(it)) }
                        .flatMap { entity -> cacheToDB(entity.data).map { entity } }
                        .flatMap { entity -> fetchDb().map { it.toPagingEntity(entity.totalData, entity.totalPage) } }
                        .subscribe({ emit.onNext(it); emit.onComplete() }, PagingDispatcher(8, SyncResultHandler(10, emit)))
                },
                { emit.onError(it) }
            )
        }
    }
}

@Keep
fun <Api : Any, Db : Any> networkPagingSync(
    saveToDb: (Db) -> Single<*>,
    fetchDb: () -> Single<Db>,
    fetchApi: () -> Single<Api>,
    onConflict: (Api, Db) -> Db,
    alwaysUpToDate: (Db) -> Boolean,
    totalData: (Api) -> Int,
    totalPage: (Api) -> Int
): Observable<PagingEntity<Db>> = object : NetworkPagingSync<Api, Db>() {
    override fun fetchApi(): Single<Api> = fetchApi.invoke()

    override fun fetchDb(): Single<Db> = fetchDb.invoke()

    override fun cacheToDB(data: Db): Single<*> = saveToDb.invoke(data)

    // alwaysUpToDate fills needToFetch, so a true result counts as needing a fetch.
    override fun needToFetch(data: Db): Boolean = alwaysUpToDate.invoke(data)

    override fun syncData(dataFromAPI: Api, dataFromDb: Db): Db = onConflict.invoke(dataFromAPI, dataFromDb)

    override fun totalPage(dataFromAPI: Api): Int = totalPage.invoke(dataFromAPI)

    override fun totalData(dataFromAPI: Api): Int = totalData.invoke(dataFromAPI)
}.toObservable()
