package app.paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.NetworkPagingSync;

import callbacks.ClickCallback;
import callbacks.ErrorRetryAction;
import callbacks.MergeCallback;

import streams.DataFlow;

/**
 * A NetworkPagingSync whose every hook forwards to a callback given at construction. Unlike
 * CachedSync, it also supplies page and item totals.
 */
public final class CachedPagingSync extends NetworkPagingSync {
    public final ClickCallback cacheMapper;
    public final MergeCallback merger;
    public final ClickCallback needFetchCheck;
    public final ErrorRetryAction apiFetcher;
    public final ClickCallback totalDataCounter;
    public final ClickCallback totalPageCounter;
    public final ErrorRetryAction dbFetcher;

    @Override
    public final DataFlow cacheToDB(Object obj) {
        u5_2.n("data", obj);
        return (DataFlow) this.cacheMapper.invoke(obj);
    }

    @Override
    public final boolean needToFetch(Object obj) {
        u5_2.n("data", obj);
        // The callback must return a Boolean. A null result throws NullPointerException when
        // unboxed.
        return ((Boolean) this.needFetchCheck.invoke(obj)).booleanValue();
    }

    /**
     * Parameter order differs from field order. Callers pass needFetchCheck, dbFetcher,
     * apiFetcher, merger and cacheMapper, then the data counter before the page counter.
     */
    public CachedPagingSync(ClickCallback needFetchCheck, ErrorRetryAction dbFetcher,
                            ErrorRetryAction apiFetcher, MergeCallback merger, ClickCallback cacheMapper,
                            ClickCallback totalDataCounter, ClickCallback totalPageCounter) {
        this.needFetchCheck = needFetchCheck;
        this.cacheMapper = cacheMapper;
        this.dbFetcher = dbFetcher;
        this.apiFetcher = apiFetcher;
        this.merger = merger;
        this.totalDataCounter = totalDataCounter;
        this.totalPageCounter = totalPageCounter;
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
        // The merger receives API data first and database data second.
        return this.merger.invoke(obj, obj2);
    }

    @Override
    public final int totalPage(Object obj) {
        u5_2.n("dataFromAPI", obj);
        // Any Number is narrowed by intValue, so a Long of 5000000000 becomes 705032704.
        return ((Number) this.totalPageCounter.invoke(obj)).intValue();
    }

    @Override
    public final int totalData(Object obj) {
        u5_2.n("dataFromAPI", obj);
        return ((Number) this.totalDataCounter.invoke(obj)).intValue();
    }
}
