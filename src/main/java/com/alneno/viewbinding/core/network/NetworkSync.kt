package com.alneno.viewbinding.core.network

import android.annotation.SuppressLint
import androidx.annotation.Keep
import h9.d_2
import h9.e_2
import h9.f_2

@Keep
@SuppressLint("CheckResult")
abstract class NetworkSync<Api : Any, Db : Any>() {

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
     *
     * @return true if it meets the condition
     */
    abstract fun needToFetch(data: Db): Boolean

    abstract fun syncData(dataFromAPI: Api, dataFromDb: Db): Db

    fun toObservable(): d_2 {
        // emitter.a() runs only when needToFetch returns false; a true result emits nothing here.
        // The cast to Db is unchecked because Db is erased.
        return o9.a_2 { emitter: e_2 ->
            fetchDb().b(
                m9.a_2(
                    { dataFromDb -> if (!needToFetch(dataFromDb as Db)) emitter.a() },
                    0,
                    { }
                )
            )
        }
    }
}

@Keep
fun <Api : Any, Db : Any> networkSync(
    saveToDb: (Db) -> f_2,
    fetchDb: () -> f_2,
    fetchApi: () -> f_2,
    onConflict: (Api, Db) -> Db,
    alwaysUpToDate: (Db) -> Boolean
): d_2 = object : NetworkSync<Api, Db>() {
    override fun fetchApi(): f_2 = fetchApi.invoke()

    override fun fetchDb(): f_2 = fetchDb.invoke()

    override fun cacheToDB(data: Db): f_2 = saveToDb.invoke(data)

    // alwaysUpToDate fills needToFetch, so its true result counts as needing a fetch, not as being
    // current.
    override fun needToFetch(data: Db): Boolean = alwaysUpToDate.invoke(data)

    override fun syncData(dataFromAPI: Api, dataFromDb: Db): Db = onConflict.invoke(dataFromAPI, dataFromDb)
}.toObservable()
