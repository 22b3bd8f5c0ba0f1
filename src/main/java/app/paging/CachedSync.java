/*
 * Adapts NetworkSync to caller-supplied functions in the same way as the paging variant, but
 * without page or total counters. fetchDb and fetchApi call suppliers that return a Single.
 * needToFetch and cacheToDB call one-argument functions. syncData passes the API data and the DB
 * data, in that order, to a two-argument merger. The final fields are assigned only in the
 * constructor.
 */
package app.paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.NetworkSync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.reactivex.Single;

public final class CachedSync extends NetworkSync {
    public final Function1 cacheMapper;
    public final Function2 merger;
    public final Function1 needFetchCheck;
    public final Function0 apiFetcher;
    public final Function0 dbFetcher;

    @Override
    public final Single cacheToDB(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return (Single) this.cacheMapper.invoke(data);
    }

    @Override
    public final boolean needToFetch(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A null result from needFetchCheck throws NullPointerException when it is unboxed.
        return ((Boolean) this.needFetchCheck.invoke(data)).booleanValue();
    }

    /**
     * Arguments are stored by name, so their order here need not match the field order.
     */
    public CachedSync(Function1 needFetchCheck, Function0 dbFetcher,
                      Function0 apiFetcher, Function2 merger, Function1 cacheMapper) {
        this.needFetchCheck = needFetchCheck;
        this.cacheMapper = cacheMapper;
        this.dbFetcher = dbFetcher;
        this.apiFetcher = apiFetcher;
        this.merger = merger;
    }

    @Override
    public final Single fetchDb() {
        return (Single) this.dbFetcher.invoke();
    }

    @Override
    public final Single fetchApi() {
        return (Single) this.apiFetcher.invoke();
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        Intrinsics.checkNotNullParameter(dataFromDb, "dataFromDb");
        // The merger receives the API data first and the DB data second.
        return this.merger.invoke(dataFromAPI, dataFromDb);
    }
}
