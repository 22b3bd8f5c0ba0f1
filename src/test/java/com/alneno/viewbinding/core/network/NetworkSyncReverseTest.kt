/*
 * Checks the reverse sync, which takes data from the API first, passes it through syncData, writes
 * it to the database and then emits what the database returns. The reverse helper wires each hook
 * of NetworkSyncReverse to a SyncStore, so a test can read the store's cached list to see exactly
 * what was written.
 */
package com.alneno.viewbinding.core.network

import com.alneno.viewbinding.core.network.SyncStore.Companion.networkFailures
import com.alneno.viewbinding.core.network.SyncStore.Companion.passedOn
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkSyncReverseTest {
    private fun reverse(store: SyncStore) = object : NetworkSyncReverse<String, String>() {
        override fun fetchDb() = store.fetchDb()
        // The prefix marks values that went through this hook: "remote" becomes "synced remote"
        // before it is cached.
        override fun syncData(dataFromAPI: String) = "synced $dataFromAPI"
        override fun fetchApi() = store.fetchApi()
        override fun cacheToDB(data: String): Single<*> = store.cacheToDb(data)
    }

    @Test
    fun reverseSyncCachesApiDataAndEmitsItReloadedFromTheDatabase() {
        val store = SyncStore()
        // The emitted value matches the cached one because cacheToDb sets db to the written data
        // and fetchDb then reads db back.
        reverse(store).toObservable().test().assertValues("synced remote").assertComplete()
        assertEquals(listOf("synced remote"), store.cached)
    }

    @Test
    fun reverseSyncFallsBackToLocalDataOnlyOnNetworkFailure() {
        // On a network failure, nothing is cached and the untouched db value "local" is emitted.
        // On a passedOn error, nothing is emitted and the same error object ends the stream.
        for (error in networkFailures) {
            val store = SyncStore(apiError = error)
            reverse(store).toObservable().test().assertValues("local").assertComplete()
            assertEquals(emptyList<String>(), store.cached)
        }
        for (error in passedOn) {
            reverse(SyncStore(apiError = error)).toObservable().test().assertNoValues().assertError(error)
        }
    }
}
