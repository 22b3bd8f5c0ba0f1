package app.paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.NetworkSync;

import callbacks.ClickCallback;
import callbacks.ErrorRetryAction;
import callbacks.MergeCallback;

import streams.DataFlow;

/**
 * The same callback forwarding as CachedPagingSync, without the page and item total hooks.
 */
public final class CachedSync extends NetworkSync {
    public final ClickCallback cacheMapper;
    public final MergeCallback merger;
    public final ClickCallback needFetchCheck;
    public final ErrorRetryAction apiFetcher;
    public final ErrorRetryAction dbFetcher;

    @Override
    public final DataFlow cacheToDB(Object obj) {
        u5_2.n("data", obj);
        return (DataFlow) this.cacheMapper.invoke(obj);
    }

    @Override
    public final boolean needToFetch(Object obj) {
        u5_2.n("data", obj);
        // A null or non-Boolean callback result throws on the cast or unboxing.
        return ((Boolean) this.needFetchCheck.invoke(obj)).booleanValue();
    }

    /**
     * Callers pass needFetchCheck, dbFetcher, apiFetcher, merger, then cacheMapper, which is not
     * the field order.
     */
    public CachedSync(ClickCallback needFetchCheck, ErrorRetryAction dbFetcher,
                      ErrorRetryAction apiFetcher, MergeCallback merger, ClickCallback cacheMapper) {
        this.needFetchCheck = needFetchCheck;
        this.cacheMapper = cacheMapper;
        this.dbFetcher = dbFetcher;
        this.apiFetcher = apiFetcher;
        this.merger = merger;
    }

    @Override
    public final DataFlow fetchDb() {
        return (DataFlow) this.dbFetcher.invoke();
    }

    @Override
    public final DataFlow fetchApi() {
        return (DataFlow) this.apiFetcher.invoke();
    }

    @Override
    public final Object syncData(Object obj, Object obj2) {
        u5_2.n("dataFromAPI", obj);
        u5_2.n("dataFromDb", obj2);
        // The order is API data, then database data.
        return this.merger.invoke(obj, obj2);
    }
}
