package paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkSync;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import streams.DataFlow;

/**
 * NetworkSync built from five function objects. Each override forwards to one of them and casts
 * its result.
 */
public final class SyncAdapter extends NetworkSync {

    public final OneArgFunction needToFetchFn;
    public final NoArgFunction fetchDbFn;
    public final NoArgFunction fetchApiFn;
    public final TwoArgFunction syncDataFn;
    public final OneArgFunction cacheToDbFn;

    /**
     * cacheToDbFn comes last here but is stored second. Same-typed functions can be swapped
     * without a compile error.
     */
    public SyncAdapter(
            OneArgFunction needToFetchFn, NoArgFunction fetchDbFn,
            NoArgFunction fetchApiFn, TwoArgFunction syncDataFn, OneArgFunction cacheToDbFn
    ) {
        this.needToFetchFn = needToFetchFn;
        this.cacheToDbFn = cacheToDbFn;
        this.fetchDbFn = fetchDbFn;
        this.fetchApiFn = fetchApiFn;
        this.syncDataFn = syncDataFn;
    }

    @Override
    public final DataFlow cacheToDB(Object data) {
        u5_2.n("data", data);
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
        // A null result fails unboxing with NullPointerException.
        return (boolean) this.needToFetchFn.invoke(data);
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        u5_2.n("dataFromAPI", dataFromAPI);
        u5_2.n("dataFromDb", dataFromDb);
        return syncDataFn.invoke(dataFromAPI, dataFromDb);
    }


}
