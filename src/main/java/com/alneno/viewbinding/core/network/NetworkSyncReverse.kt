package com.alneno.viewbinding.core.network

import android.annotation.SuppressLint
import androidx.annotation.Keep
import h9.d_2
import h9.e_2
import h9.f_2

/**
 * The API call comes first here, and the local database is read again after caching or when the
 * chain fails.
 */
@Keep
@SuppressLint("CheckResult")
abstract class NetworkSyncReverse<Api: Any, Db: Any>() {

    /**
     * returns the call object for the first data in local database
     */
    abstract fun fetchDb(): f_2

    /**
     * converts the API response into data for the local database
     */
    abstract fun syncData(dataFromAPI: Api): Db?

    /**
     * returns the call object for the network request
     */
    abstract fun fetchApi(): f_2

    /**
     * returns the call object when updating data to local database
     */
    abstract fun cacheToDB(data: Db): f_2

    fun toObservable(): d_2 {
        return o9.a_2 { emitter: e_2 ->
            // API -> sync -> cache -> reload from local database
            val reloaded = p9.e_2(
                p9.e_2(
                    p9.e_2(fetchApi(), { dataFromAPI -> syncData(dataFromAPI as Api) }, 1),
                    { dataToCache -> cacheToDB(dataToCache as Db) },
                    0
                ),
                { fetchDb() },
                0
            )
            p9.b_2(reloaded, 0, { emitter.a() }).b(
                m9.a_2(
                    { },
                    0,
                    // falls back to the local data when the chain fails
                    { callLocalData(emitter) }
                )
            )
        }
    }

    /**
     * Re-reads the local database; only toObservable calls it, as the fallback for a failed chain.
     */
    fun callLocalData(emitter: e_2) {
        fetchDb().b(
            m9.a_2(
                { },
                0,
                { }
            )
        )
    }
}
