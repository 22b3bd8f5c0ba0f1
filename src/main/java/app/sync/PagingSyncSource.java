/*
 * Adapts NetworkPagingSync to seven Kotlin functions passed in, so a caller supplies the database
 * read, API fetch, refresh check, merge, caching and paging counts without writing a subclass.
 * Each override checks its non-null parameters, invokes the matching function, and casts the
 * result to what the base method returns: a Single, a boolean or an int.
 */
package app.sync;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava3.observable.NetworkPagingSync;

public final class PagingSyncSource extends NetworkPagingSync {
    public final Function0 fetchApiSource;
    public final Function0 fetchDbSource;
    public final Function1 cacheToDbMapper;
    public final Function1 needToFetchPredicate;
    public final Function1 totalDataCounter;
    public final Function1 totalPageCounter;
    public final Function2 syncMerger;

    /**
     * The parameter order differs from the field order: refresh check, database read, API fetch,
     * merge, caching, then the total-data and total-page counters.
     */
    public PagingSyncSource(Function1 needToFetchPredicate, Function0 fetchDbSource, Function0 fetchApiSource, Function2 syncMerger, Function1 cacheToDbMapper, Function1 totalDataCounter, Function1 totalPageCounter) {
        this.needToFetchPredicate = needToFetchPredicate;
        this.cacheToDbMapper = cacheToDbMapper;
        this.fetchDbSource = fetchDbSource;
        this.fetchApiSource = fetchApiSource;
        this.syncMerger = syncMerger;
        this.totalDataCounter = totalDataCounter;
        this.totalPageCounter = totalPageCounter;
    }

    @Override
    public final Single cacheToDB(Object data) {
        // checkNotNullParameter throws before the function runs when data is null.
        Intrinsics.checkNotNullParameter(data, "data");
        return (Single) cacheToDbMapper.invoke(data);
    }

    @Override
    public final Single fetchApi() {
        return (Single) fetchApiSource.invoke();
    }

    @Override
    public final Single fetchDb() {
        return (Single) fetchDbSource.invoke();
    }

    @Override
    public final boolean needToFetch(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The function must return a Boolean; a null result fails when unboxed, and any other type
        // fails the cast.
        return ((Boolean) needToFetchPredicate.invoke(data)).booleanValue();
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        Intrinsics.checkNotNullParameter(dataFromDb, "dataFromDb");
        return syncMerger.invoke(dataFromAPI, dataFromDb);
    }

    @Override
    public final int totalData(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        // Any Number is accepted and narrowed by intValue, so a Long of 4294967297, for example,
        // yields 1.
        return ((Number) totalDataCounter.invoke(dataFromAPI)).intValue();
    }

    @Override
    public final int totalPage(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        return ((Number) totalPageCounter.invoke(dataFromAPI)).intValue();
    }
}
