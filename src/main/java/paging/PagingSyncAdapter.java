package paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSync;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import streams.DataFlow;

/**
 * Adapts seven function objects to NetworkPagingSync. Every override forwards to one of them and
 * casts the result.
 */
public final class PagingSyncAdapter extends NetworkPagingSync {

    public final OneArgFunction needToFetchFn;
    public final OneArgFunction cacheToDbFn;
    public final NoArgFunction fetchDbFn;
    public final TwoArgFunction syncDataFn;
    public final NoArgFunction fetchApiFn;
    public final OneArgFunction totalDataFn;
    public final OneArgFunction totalPageFn;

    /**
     * Argument order differs from field order. Several arguments share a type, so swapping them
     * still compiles.
     */
    public PagingSyncAdapter(
            OneArgFunction needToFetchFn, NoArgFunction fetchDbFn, NoArgFunction fetchApiFn,
            TwoArgFunction syncDataFn, OneArgFunction cacheToDbFn, OneArgFunction totalDataFn, OneArgFunction totalPageFn
    ) {
        this.needToFetchFn = needToFetchFn;
        this.cacheToDbFn = cacheToDbFn;
        this.fetchDbFn = fetchDbFn;
        this.fetchApiFn = fetchApiFn;
        this.syncDataFn = syncDataFn;
        this.totalDataFn = totalDataFn;
        this.totalPageFn = totalPageFn;
    }

    @Override
    public final DataFlow cacheToDB(Object data) {
        u5_2.n("data", data);
        // The function must return a DataFlow or the cast throws ClassCastException.
        return (DataFlow) this.cacheToDbFn.invoke(data);
    }

    @Override
    public final DataFlow fetchApi() {
        return (DataFlow) this.fetchApiFn.invoke();
    }

    @Override
    public final DataFlow fetchDb() {
        return (DataFlow) this.fetchDbFn.invoke();
    }

    @Override
    public final boolean needToFetch(Object data) {
        u5_2.n("data", data);
        // The result is unboxed, so null throws NullPointerException.
        return (boolean) this.needToFetchFn.invoke(data);
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        u5_2.n("dataFromAPI", dataFromAPI);
        u5_2.n("dataFromDb", dataFromDb);
        return syncDataFn.invoke(dataFromAPI, dataFromDb);
    }

    @Override
    public final int totalData(Object dataFromAPI) {
        u5_2.n("dataFromAPI", dataFromAPI);
        // Any Number is accepted and truncated by intValue, so 12.9 gives 12.
        return ((Number) this.totalDataFn.invoke(dataFromAPI)).intValue();
    }

    @Override
    public final int totalPage(Object dataFromAPI) {
        u5_2.n("dataFromAPI", dataFromAPI);
        return ((Number) this.totalPageFn.invoke(dataFromAPI)).intValue();
    }

}
