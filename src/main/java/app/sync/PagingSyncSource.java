package app.sync;

import app.functions.ClickCallback;
import app.functions.ErrorRetryAction;
import app.functions.SyncMerger;
import app.reactive.SourceObservable;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava3.observable.NetworkPagingSync;

/**
 * Adapts NetworkPagingSync to injected functions: each hook delegates to one of them and casts the
 * result to the type the hook returns.
 */
public final class PagingSyncSource extends NetworkPagingSync {
    public final ErrorRetryAction fetchApiSource;
    public final ErrorRetryAction fetchDbSource;
    public final ClickCallback cacheToDbMapper;
    public final ClickCallback needToFetchPredicate;
    public final ClickCallback totalDataCounter;
    public final ClickCallback totalPageCounter;
    public final SyncMerger syncMerger;

    /**
     * Argument order differs from field order: predicate, database fetch, API fetch, merger, cache
     * mapper, then the data and page counters.
     */
    public PagingSyncSource(ClickCallback needToFetchPredicate, ErrorRetryAction fetchDbSource, ErrorRetryAction fetchApiSource, SyncMerger syncMerger, ClickCallback cacheToDbMapper, ClickCallback totalDataCounter, ClickCallback totalPageCounter) {
        this.needToFetchPredicate = needToFetchPredicate;
        this.cacheToDbMapper = cacheToDbMapper;
        this.fetchDbSource = fetchDbSource;
        this.fetchApiSource = fetchApiSource;
        this.syncMerger = syncMerger;
        this.totalDataCounter = totalDataCounter;
        this.totalPageCounter = totalPageCounter;
    }

    @Override
    public final SourceObservable cacheToDB(Object dataFromAPI) {
        u5_2.n("data", dataFromAPI);
        return (SourceObservable) cacheToDbMapper.apply(dataFromAPI);
    }

    @Override
    public final SourceObservable fetchApi() {
        return (SourceObservable) fetchApiSource.invoke();
    }

    @Override
    public final SourceObservable fetchDb() {
        return (SourceObservable) fetchDbSource.invoke();
    }

    @Override
    public final boolean needToFetch(Object data) {
        u5_2.n("data", data);
        // The predicate result is unboxed, so a null or non-Boolean return throws.
        return ((Boolean) needToFetchPredicate.apply(data)).booleanValue();
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        u5_2.n("dataFromAPI", dataFromAPI);
        u5_2.n("dataFromDb", dataFromDb);
        // API data is passed first, database data second.
        return syncMerger.merge(dataFromAPI, dataFromDb);
    }

    @Override
    public final int totalData(Object dataFromAPI) {
        u5_2.n("dataFromAPI", dataFromAPI);
        // Any Number is accepted and narrowed by intValue, so a Long of 2147483648 becomes
        // -2147483648.
        return ((Number) totalDataCounter.apply(dataFromAPI)).intValue();
    }

    @Override
    public final int totalPage(Object dataFromAPI) {
        u5_2.n("dataFromAPI", dataFromAPI);
        // Narrowed the same way as totalData.
        return ((Number) totalPageCounter.apply(dataFromAPI)).intValue();
    }
}
