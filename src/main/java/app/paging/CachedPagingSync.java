/*
 * Adapts NetworkPagingSync to functions supplied by the caller. Each overridden hook forwards its
 * arguments to one of seven function fields and casts the result to the type the base class
 * expects. fetchDb and fetchApi call zero-argument suppliers that return a Single. needToFetch,
 * cacheToDB, totalPage and totalData call one-argument functions. syncData hands the API data and
 * the DB data to a two-argument merger. The fields are set once in the constructor and are final,
 * so an instance's behaviour is fixed. NetworkPagingSync decides when and in what order these
 * hooks run.
 */
package app.paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.NetworkPagingSync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.reactivex.Single;

public final class CachedPagingSync extends NetworkPagingSync {
    public final Function1 cacheMapper;
    public final Function2 merger;
    public final Function1 needFetchCheck;
    public final Function0 apiFetcher;
    public final Function1 totalDataCounter;
    public final Function1 totalPageCounter;
    public final Function0 dbFetcher;

    @Override
    public final Single cacheToDB(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The cast throws ClassCastException if cacheMapper returns anything other than a Single.
        return (Single) this.cacheMapper.invoke(data);
    }

    @Override
    public final boolean needToFetch(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The result is unboxed, so a null return from needFetchCheck throws NullPointerException.
        return ((Boolean) this.needFetchCheck.invoke(data)).booleanValue();
    }

    public CachedPagingSync(Function1 needFetchCheck, Function0 dbFetcher,
                            Function0 apiFetcher, Function2 merger, Function1 cacheMapper,
                            Function1 totalDataCounter, Function1 totalPageCounter) {
        // The parameter order differs from the field order: callers pass needFetchCheck first and
        // totalPageCounter last.
        this.needFetchCheck = needFetchCheck;
        this.cacheMapper = cacheMapper;
        this.dbFetcher = dbFetcher;
        this.apiFetcher = apiFetcher;
        this.merger = merger;
        this.totalDataCounter = totalDataCounter;
        this.totalPageCounter = totalPageCounter;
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
        return this.merger.invoke(dataFromAPI, dataFromDb);
    }

    @Override
    public final int totalPage(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        // Any Number is accepted and truncated by intValue, so a Double of 2.7 gives 2.
        return ((Number) this.totalPageCounter.invoke(dataFromAPI)).intValue();
    }

    @Override
    public final int totalData(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        return ((Number) this.totalDataCounter.invoke(dataFromAPI)).intValue();
    }
}
