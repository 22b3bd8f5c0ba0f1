/*
 * Checks the forward sync through both networkSync and its CachedSync form. Local data is read and
 * emitted first; if the predicate allows it, the API is fetched, the result is merged with the
 * local value, cached, and read back as a second emission. Each test starts with a fresh SyncStore
 * so that earlier writes to db cannot change the first emission.
 */
package com.alneno.viewbinding.core.network

import app.paging.CachedSync
import com.alneno.viewbinding.core.network.SyncStore.Companion.networkFailures
import com.alneno.viewbinding.core.network.SyncStore.Companion.passedOn
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkSyncTest {
    /**
     * networkSync takes cacheToDb first and the predicate last, while CachedSync on the line below
     * takes the predicate first and cacheToDb last. The predicate ignores its argument and returns
     * the fixed needToFetch.
     */
    private fun sync(store: SyncStore, needToFetch: Boolean) =
        networkSync(store.cacheToDb, store.fetchDb, store.fetchApi, store.merge) { _: String -> needToFetch }

    @Test
    fun networkSyncEmitsLocalDataThenMergedCachedAndReloadedData() {
        val store = SyncStore()
        // merge builds "$local+$api", so "local" and "remote" become "local+remote". That value is
        // written to the cache and then emitted again from the reload.
        sync(store, needToFetch = true).test().assertValues("local", "local+remote").assertComplete()
        assertEquals(listOf("local+remote"), store.cached)
    }

    @Test
    fun networkSyncEmitsOnlyLocalDataWhenNoFetchIsNeeded() {
        val store = SyncStore()
        sync(store, needToFetch = false).test().assertValues("local").assertComplete()
        // A zero call count shows that the predicate is checked before the API is ever subscribed
        // to.
        assertEquals(0, store.apiCalls)
    }

    @Test
    fun networkSyncSubclassCachedSyncRunsTheSameChain() {
        val store = SyncStore()
        CachedSync({ _: String -> true }, store.fetchDb, store.fetchApi, store.merge, store.cacheToDb).toObservable()
            .test().assertValues("local", "local+remote").assertComplete()
        assertEquals(listOf("local+remote"), store.cached)
    }

    @Test
    fun networkFailureKeepsLocalDataWhileUnauthorizedAndOtherErrorsReachTheSubscriber() {
        for (error in networkFailures) {
            sync(SyncStore(apiError = error), true).test().assertValues("local").assertComplete().assertNoErrors()
        }
        for (error in passedOn) {
            // The local value has already gone out before the API fails, so "local" is present
            // even when a passedOn error ends the stream.
            sync(SyncStore(apiError = error), true).test().assertValues("local").assertError(error)
        }
    }

    @Test
    fun localReadErrorReachesTheSubscriber() {
        val store = SyncStore()
        val error = IllegalStateException("no table")
        // A failing database read ends the stream before any value is emitted, and the
        // network-failure fallback does not swallow it.
        networkSync(store.cacheToDb, { io.reactivex.Single.error<String>(error) }, store.fetchApi, store.merge) { _: String -> true }
            .test().assertNoValues().assertError(error)
    }
}
