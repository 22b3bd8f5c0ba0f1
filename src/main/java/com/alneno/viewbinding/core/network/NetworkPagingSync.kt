package com.alneno.viewbinding.core.network

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.alneno.viewbinding.core.network.model.PagingEntity
import h9.d_2
import h9.e_2
import h9.f_2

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
    abstract fun fetchApi(): f_2

    /**
     * returns the call object for the first data in local database
     */
    abstract fun fetchDb(): f_2

    /**
     * returns the call object when updating data to local database
     */
    abstract fun cacheToDB(data: Db): f_2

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

    fun toObservable(): d_2 {
        // The cast to Db is unchecked because Db is erased, so a value of another type fails only
        // where needToFetch uses it.
        return o9.a_2 { emit: e_2 ->
            fetchDb().b(
                m9.a_2(
                    { dataFromDb -> needToFetch(dataFromDb as Db) },
                    0,
                    { }
                )
            )
        }
    }
}

@Keep
fun <Api : Any, Db : Any> networkPagingSync(
    saveToDb: (Db) -> f_2,
    fetchDb: () -> f_2,
    fetchApi: () -> f_2,
    onConflict: (Api, Db) -> Db,
    alwaysUpToDate: (Db) -> Boolean,
    totalData: (Api) -> Int,
    totalPage: (Api) -> Int
): d_2 = object : NetworkPagingSync<Api, Db>() {
    override fun fetchApi(): f_2 = fetchApi.invoke()

    override fun fetchDb(): f_2 = fetchDb.invoke()

    override fun cacheToDB(data: Db): f_2 = saveToDb.invoke(data)

    // alwaysUpToDate fills needToFetch, so a true result counts as needing a fetch.
    override fun needToFetch(data: Db): Boolean = alwaysUpToDate.invoke(data)

    override fun syncData(dataFromAPI: Api, dataFromDb: Db): Db = onConflict.invoke(dataFromAPI, dataFromDb)

    override fun totalPage(dataFromAPI: Api): Int = totalPage.invoke(dataFromAPI)

    override fun totalData(dataFromAPI: Api): Int = totalData.invoke(dataFromAPI)
}.toObservable()
