package app.sync;

import app.functions.ClickCallback;
import app.functions.ErrorRetryAction;
import app.functions.SyncMerger;
import app.reactive.SourceObservable;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava3.observable.NetworkSync;

/**
 * Like PagingSyncSource without totals: each NetworkSync hook delegates to one injected function.
 */
public final class SyncSource extends NetworkSync {
    public final ErrorRetryAction fetchApiSource;
    public final ErrorRetryAction fetchDbSource;
    public final ClickCallback cacheToDbMapper;
    public final ClickCallback needToFetchPredicate;
    public final SyncMerger syncMerger;

    /**
     * Argument order differs from field order: predicate, database fetch, API fetch, merger, then
     * cache mapper.
     */
    public SyncSource(ClickCallback needToFetchPredicate, ErrorRetryAction fetchDbSource, ErrorRetryAction fetchApiSource, SyncMerger syncMerger, ClickCallback cacheToDbMapper) {
        this.needToFetchPredicate = needToFetchPredicate;
        this.cacheToDbMapper = cacheToDbMapper;
        this.fetchDbSource = fetchDbSource;
        this.fetchApiSource = fetchApiSource;
        this.syncMerger = syncMerger;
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
}
