/*
 * Keeps one String as the table and builds the lambdas that the sync tests pass in, in both RxJava
 * 2 and RxJava 3 form. They all read and write the same db field, so a cache write is visible to
 * the next read. apiCalls and cached record what a sync did.
 */
package com.alneno.viewbinding.core.network

import com.alneno.viewbinding.core.network.model.PagingEntity
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** In-memory stand-ins for a database table (one String) and an API (one String or an error). */
class SyncStore(var db: String = "local", private val apiError: Throwable? = null) {
    /**
     * Incremented on every subscription to fetchApi or rx3FetchApi, even when the call then
     * throws. A value of zero therefore proves the API was skipped.
     */
    var apiCalls = 0
    val cached = mutableListOf<String>()

    /**
     * fromCallable reads db at subscription time, not when the lambda is invoked. A read chained
     * after cacheToDb therefore sees the newly written value.
     */
    val fetchDb: () -> Single<String> = { Single.fromCallable { db } }
    /**
     * The call is counted before any configured error is thrown.
     */
    val fetchApi: () -> Single<String> = { Single.fromCallable { apiCalls++; apiError?.let { throw it }; "remote" } }
    /**
     * Overwrites db and appends to cached. The tests never inspect the emitted list.
     */
    val cacheToDb: (String) -> Single<List<Long>> = { data -> Single.fromCallable { db = data; cached += data; listOf(1L) } }
    val merge: (String, String) -> String = { api, local -> "$local+$api" }
    /**
     * Joins the current db with the API value: db "local" and api "remote" give "local+remote".
     */
    val page: (String) -> PagingEntity<String> = { api -> PagingEntity(45, 3, "$db+$api") }

    val rx3FetchDb: () -> io.reactivex.rxjava3.core.Single<String> = { io.reactivex.rxjava3.core.Single.fromCallable { db } }
    /**
     * This version never throws, so apiError has no effect on RxJava 3 chains.
     */
    val rx3FetchApi: () -> io.reactivex.rxjava3.core.Single<String> = { io.reactivex.rxjava3.core.Single.fromCallable { apiCalls++; "remote" } }
    val rx3CacheToDb: (String) -> io.reactivex.rxjava3.core.Single<List<Long>> =
        { data -> io.reactivex.rxjava3.core.Single.fromCallable { db = data; cached += data; listOf(1L) } }

    companion object {
        /**
         * Builds an HttpException with the given status code and an empty body.
         */
        fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

        /** Errors on which the sync falls back to local data, and errors that reach the subscriber. */
        val networkFailures = listOf(http(500), SocketTimeoutException(), UnknownHostException())
        val passedOn = listOf(http(401), IllegalStateException("bug"))
    }
}
