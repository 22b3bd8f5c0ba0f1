/*
 * Implements NetworkPagingSync by forwarding each step to a Kotlin function given at construction.
 * The steps are fetching from the API and the database, deciding whether to fetch, merging API and
 * database data, caching, and reading the total data and total page counts. Each override checks
 * its arguments for null, invokes the matching function and casts the result to the type it
 * declares.
 */
package paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.reactivex.Single;

public final class PagingSyncAdapter extends NetworkPagingSync {

    public final Function1 needToFetchFn;
    public final Function1 cacheToDbFn;
    public final Function0 fetchDbFn;
    public final Function2 syncDataFn;
    public final Function0 fetchApiFn;
    public final Function1 totalDataFn;
    public final Function1 totalPageFn;

    /**
     * Arguments come in the order needToFetch, fetchDb, fetchApi, syncData, cacheToDb, totalData,
     * totalPage. The four Function1 parameters look the same to the compiler, so a swapped pair
     * compiles without complaint.
     */
    public PagingSyncAdapter(
            Function1 needToFetchFn, Function0 fetchDbFn, Function0 fetchApiFn,
            Function2 syncDataFn, Function1 cacheToDbFn, Function1 totalDataFn, Function1 totalPageFn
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
    public final Single cacheToDB(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The function must return a Single or the cast throws ClassCastException.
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
        // The result must be a Boolean. A null result throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        return (boolean) this.needToFetchFn.invoke(data);
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        Intrinsics.checkNotNullParameter(dataFromDb, "dataFromDb");
        return syncDataFn.invoke(dataFromAPI, dataFromDb);
    }

    @Override
    public final int totalData(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        // Any Number works. intValue truncates, so a Double 3.9 becomes 3 and a Long beyond int
        // range wraps.
        return ((Number) this.totalDataFn.invoke(dataFromAPI)).intValue();
    }

    @Override
    public final int totalPage(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        return ((Number) this.totalPageFn.invoke(dataFromAPI)).intValue();
    }

}
