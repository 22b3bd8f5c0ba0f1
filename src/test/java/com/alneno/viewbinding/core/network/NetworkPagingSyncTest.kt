/*
 * Tests networkPagingSync and CachedPagingSync, which emit the local page first. When the sync
 * predicate allows it, they then fetch from the API, merge and cache the result, and emit it with
 * totals taken from the two extractor functions. The same functions go in different positions:
 * networkPagingSync takes the predicate fifth, while CachedPagingSync takes it first and returns
 * its total as a Long.
 */
package com.alneno.viewbinding.core.network

import app.paging.CachedPagingSync
import com.alneno.viewbinding.core.network.SyncStore.Companion.http
import com.alneno.viewbinding.core.network.model.PagingEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkPagingSyncTest {
    @Test
    fun networkPagingSyncEmitsLocalPageThenSyncedPageWithApiTotals() {
        val store = SyncStore()
        networkPagingSync(store.cacheToDb, store.fetchDb, store.fetchApi, store.merge, { _: String -> true },
            { _: String -> 45 }, { _: String -> 3 })
            .test().assertValues(PagingEntity(0, 0, "local"), PagingEntity(45, 3, "local+remote")).assertComplete()
        assertEquals(listOf("local+remote"), store.cached)
    }

    @Test
    fun networkPagingSyncSubclassCachedPagingSyncRunsTheSameChain() {
        val store = SyncStore()
        CachedPagingSync({ _: String -> true }, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb,
            { _: String -> 45L }, { _: String -> 3 }).toObservable()
            .test().assertValues(PagingEntity(0, 0, "local"), PagingEntity(45, 3, "local+remote")).assertComplete()
    }

    @Test
    fun pagingFallsBackOnNetworkFailureAndPassesUnauthorizedOn() {
        fun run(store: SyncStore) = networkPagingSync(store.cacheToDb, store.fetchDb, store.fetchApi, store.merge,
            { _: String -> true }, { _: String -> 45 }, { _: String -> 3 }).test()
        run(SyncStore(apiError = http(503))).assertValues(PagingEntity(0, 0, "local")).assertComplete()
        // Unlike the reverse variant, a 401 here comes after the local page has already been
        // emitted and ends the stream as an error instead of completing.
        run(SyncStore(apiError = http(401))).assertValues(PagingEntity(0, 0, "local")).assertError(HttpExceptionMatcher)
        // With the predicate false, only the local page is emitted before completion; the
        // functions can come from separate stores because none of those stores holds an error.
        networkPagingSync(SyncStore().cacheToDb, SyncStore().fetchDb, SyncStore().fetchApi, SyncStore().merge,
            { _: String -> false }, { _: String -> 45 }, { _: String -> 3 }).test()
            .assertValues(PagingEntity(0, 0, "local")).assertComplete()
    }

    private object HttpExceptionMatcher : io.reactivex.functions.Predicate<Throwable> {
        /**
         * Matches only a retrofit HttpException with code 401, so any other error fails the
         * assertion.
         */
        override fun test(t: Throwable) = t is retrofit2.HttpException && t.code() == 401
    }
}
