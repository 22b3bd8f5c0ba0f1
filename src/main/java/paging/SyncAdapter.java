/*
 * Implements NetworkSync by forwarding each step to one of five Kotlin functions: fetching from
 * the API and the database, deciding whether to fetch, merging API and database data, and caching.
 * Each override checks its arguments for null, invokes its function and casts the result.
 */
package paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkSync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.reactivex.Single;

public final class SyncAdapter extends NetworkSync {

    public final Function1 needToFetchFn;
    public final Function0 fetchDbFn;
    public final Function0 fetchApiFn;
    public final Function2 syncDataFn;
    public final Function1 cacheToDbFn;

    /**
     * Argument order is needToFetch, fetchDb, fetchApi, syncData, cacheToDb. needToFetch and
     * cacheToDb share the type Function1, and fetchDb and fetchApi share Function0, so swapping
     * either pair still compiles.
     */
    public SyncAdapter(
            Function1 needToFetchFn, Function0 fetchDbFn,
            Function0 fetchApiFn, Function2 syncDataFn, Function1 cacheToDbFn
    ) {
        this.needToFetchFn = needToFetchFn;
        this.cacheToDbFn = cacheToDbFn;
        this.fetchDbFn = fetchDbFn;
        this.fetchApiFn = fetchApiFn;
        this.syncDataFn = syncDataFn;
    }

    @Override
    public final Single cacheToDB(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return (Single) this.cacheToDbFn.invoke(data);
    }

    @Override
    public final Single fetchApi() {
        return (Single) this.fetchApiFn.invoke();
    }

    @Override
    public final Single fetchDb() {
        return (Single) this.fetchDbFn.invoke();
    }

    @Override
    public final boolean needToFetch(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Unboxes the result, so a null or non-Boolean result throws.
        return (boolean) this.needToFetchFn.invoke(data);
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        Intrinsics.checkNotNullParameter(dataFromDb, "dataFromDb");
        return syncDataFn.invoke(dataFromAPI, dataFromDb);
    }


}
