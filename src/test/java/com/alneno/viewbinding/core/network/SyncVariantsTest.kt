/*
 * Every adapter gets the same expectations: the local value is emitted first, then the merged
 * value after the cache write. The paging adapters also take totalData and totalPage after
 * cacheToDb. SyncStore supplies the RxJava 2 or RxJava 3 lambdas, while merge is shared because it
 * is plain Kotlin.
 */
package com.alneno.viewbinding.core.network

import app.paging2.PagingSyncImpl
import app.paging2.SyncImpl
import app.sync.PagingSyncSource
import app.sync.SyncSource
import com.alneno.viewbinding.core.network.SyncStore.Companion.http
import com.alneno.viewbinding.core.network.model.PagingEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import paging.PagingSyncAdapter
import paging.SyncAdapter

/** The forward and paging jobs through the RxJava 2 Observable, RxJava 2 Flowable and RxJava 3 variants. */
class SyncVariantsTest {
    /**
     * Ignores its argument, so every chain goes on to the API.
     */
    private val fetch = { _: String -> true }
    /**
     * These fixed counts reappear as the first two fields of the second paging emission.
     */
    private val totalData = { _: String -> 45 }
    private val totalPage = { _: String -> 3 }
    /**
     * The first page carries the local data with zero counts. The second carries the merged data
     * with the counts from totalData and totalPage.
     */
    private val pages = arrayOf(PagingEntity(0, 0, "local"), PagingEntity(45, 3, "local+remote"))

    @Test
    fun rxJava2ObservableAdapters() {
        // Declared as var so each adapter gets a fresh store. Reusing one would leave db at
        // "local+remote" and change the first emission.
        var store = SyncStore()
        SyncImpl(fetch, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb).toObservable()
            .test().assertValues("local", "local+remote").assertComplete()
        store = SyncStore()
        PagingSyncImpl(fetch, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb, totalData, totalPage)
            .toObservable().test().assertValues(*pages).assertComplete()
        // Only the paging run's writes are checked here, because store was replaced before it.
        assertEquals(listOf("local+remote"), store.cached)
    }

    @Test
    fun rxJava2FlowableAdapters() {
        var store = SyncStore()
        SyncAdapter(fetch, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb).toFlowable()
            .test().assertValues("local", "local+remote").assertComplete()
        assertEquals(listOf("local+remote"), store.cached)
        store = SyncStore()
        PagingSyncAdapter(fetch, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb, totalData, totalPage)
            .toFlowable().test().assertValues(*pages).assertComplete()
        assertEquals(listOf("local+remote"), store.cached)
        store = SyncStore()
        // A predicate that returns false stops the chain after the local value, and apiCalls stays
        // zero.
        SyncAdapter({ _: String -> false }, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb).toFlowable()
            .test().assertValues("local").assertComplete()
        assertEquals(0, store.apiCalls)
    }

    @Test
    fun rxJava2FlowableErrorPolicy() {
        // A 500 is in networkFailures, so the Flowable completes after the local value.
        var store = SyncStore(apiError = http(500))
        SyncAdapter(fetch, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb).toFlowable()
            .test().assertValues("local").assertComplete()
        val unauthorized = http(401)
        store = SyncStore(apiError = unauthorized)
        // A 401 is passed on: the local page still comes first, and then the same error object
        // ends the stream.
        PagingSyncAdapter(fetch, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb, totalData, totalPage)
            .toFlowable().test().assertValues(pages[0]).assertError(unauthorized)
    }

    @Test
    fun rxJava3ObservableAdapters() {
        var store = SyncStore()
        // Uses the rx3 lambdas because the RxJava 3 source needs RxJava 3 Singles.
        SyncSource(fetch, store.rx3FetchDb, store.rx3FetchApi, store.merge, store.rx3CacheToDb).toObservable()
            .test().assertValues("local", "local+remote").assertComplete()
        store = SyncStore()
        PagingSyncSource(fetch, store.rx3FetchDb, store.rx3FetchApi, store.merge, store.rx3CacheToDb, totalData, totalPage)
            .toObservable().test().assertValues(*pages).assertComplete()
        assertEquals(listOf("local+remote"), store.cached)
    }
}
