package com.alneno.viewbinding.core.network

import android.annotation.SuppressLint
import androidx.annotation.Keep
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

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
    abstract fun fetchDb(): Single<Db>

    /**
     * converts the API response into data for the local database
     */
    abstract fun syncData(dataFromAPI: Api): Db?

    /**
     * returns the call object for the network request
     */
    abstract fun fetchApi(): Single<Api>

    /**
     * returns the call object when updating data to local database
     */
    abstract fun cacheToDB(data: Db): Single<*>

    fun toObservable(): Observable<Db> {
        return Observable.create { emitter: ObservableEmitter<Db> ->
            // API -> sync -> cache -> reload from local database
            val reloaded = fetchApi()
                    .map { dataFromAPI -> syncData(dataFromAPI) }
                    .flatMap { dataToCache -> cacheToDB(dataToCache as Db) }
                    .flatMap { fetchDb() }
            reloaded.doAfterSuccess { emitter.onComplete() }.subscribe(
                    { emitter.onNext(it) },
                    // falls back to the local data when the chain fails
                    { if (isNetworkFailure(it)) callLocalData(emitter) else emitter.onError(it) }
            )
        }
    }

    /**
     * Re-reads the local database; only toObservable calls it, as the fallback for a failed chain.
     */
    fun callLocalData(emitter: ObservableEmitter<Db>) {
        fetchDb().subscribe(
                { emitter.onNext(it); emitter.onComplete() },
                { emitter.onError(it) }
        )
    }
}

/** The network failures on which the sync falls back to local data: an HTTP error other than 401, a timeout, an unknown host. */
internal fun isNetworkFailure(error: Throwable): Boolean = (error is HttpException && error.code() != 401) ||
        error is SocketTimeoutException || error is UnknownHostException
