/*
 * Tests the RxJava2 observable and flowable variants of reverse paging sync against SyncStore.
 * Each anonymous subclass sends its four hooks to the store: reading the local page, fetching from
 * the API, caching a value, and turning the API value into a PagingEntity. When the fetch
 * succeeds, the stream emits exactly one page, the cached "local+remote" value with the API totals
 * 45 and 3. Network and server errors instead give the local page with zero totals and then
 * completion, while a 401 or a non-network exception ends the stream with that error and no page.
 */
package com.alneno.viewbinding.core.network

import com.alneno.viewbinding.core.network.SyncStore.Companion.http
import com.alneno.viewbinding.core.network.model.PagingEntity
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.UnknownHostException
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSyncReverse as FlowableReverse
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSyncReverse as ObservableReverse

class NetworkPagingSyncReverseTest {
    private fun observable(store: SyncStore) = object : ObservableReverse<String, String>() {
        override fun fetchDb() = store.fetchDb()
        override fun fetchApi() = store.fetchApi()
        override fun cacheToDB(data: String): Single<*> = store.cacheToDb(data)
        override fun syncData(dataFromAPI: String) = store.page(dataFromAPI)
    }

    private fun flowable(store: SyncStore) = object : FlowableReverse<String, String>() {
        override fun fetchDb() = store.fetchDb()
        override fun fetchApi() = store.fetchApi()
        override fun cacheToDB(data: String): Single<*> = store.cacheToDb(data)
        override fun syncData(dataFromAPI: String) = store.page(dataFromAPI)
    }

    @Test
    fun observableReversePagingCachesThePageAndEmitsItReloadedWithApiTotals() {
        val store = SyncStore()
        // Unlike networkPagingSync, no local page comes first: the only value already carries the
        // merged text and both totals.
        observable(store).toObservable().test().assertValues(PagingEntity(45, 3, "local+remote")).assertComplete()
        // The merged text was cached exactly once before being emitted.
        assertEquals(listOf("local+remote"), store.cached)
    }

    @Test
    fun flowableReversePagingCachesThePageAndEmitsItReloadedWithApiTotals() {
        val store = SyncStore()
        flowable(store).toFlowable().test().assertValues(PagingEntity(45, 3, "local+remote")).assertComplete()
        assertEquals(listOf("local+remote"), store.cached)
    }

    @Test
    fun reversePagingFallsBackWithZeroTotalsOnNetworkFailureAndPassesUnauthorizedOn() {
        // UnknownHostException and HTTP 500 are both recovered from: the local page is emitted
        // with totals 0 and the stream completes.
        observable(SyncStore(apiError = UnknownHostException())).toObservable().test()
            .assertValues(PagingEntity(0, 0, "local")).assertComplete()
        flowable(SyncStore(apiError = http(500))).toFlowable().test()
            .assertValues(PagingEntity(0, 0, "local")).assertComplete()
        val unauthorized = http(401)
        // A 401 is not recovered from: subscribers get the error and no page, in both variants.
        observable(SyncStore(apiError = unauthorized)).toObservable().test().assertNoValues().assertError(unauthorized)
        flowable(SyncStore(apiError = unauthorized)).toFlowable().test().assertNoValues().assertError(unauthorized)
        val bug = IllegalStateException()
        // Any other exception also propagates, so only the network and server failures above fall
        // back to the local page.
        flowable(SyncStore(apiError = bug)).toFlowable().test().assertNoValues().assertError(bug)
    }
}
