package app.paging2;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSync;

import functions.ClickCallback;
import functions.ErrorRetryAction;
import functions.PairCallback;

import reactive.Source;

/**
 * This is the non-paging counterpart of PagingSyncImpl. It forwards the same way, without
 * totalData or totalPage.
 */
public final class SyncImpl extends NetworkSync {
    public final ClickCallback needToFetch;
    public final ClickCallback cacheToDB;
    public final ErrorRetryAction fetchDb;
    public final ErrorRetryAction fetchApi;
    public final PairCallback syncData;

    public SyncImpl(ClickCallback needToFetch, ErrorRetryAction fetchDb, ErrorRetryAction fetchApi,
                   PairCallback syncData, ClickCallback cacheToDB) {
        this.needToFetch = needToFetch;
        this.cacheToDB = cacheToDB;
        this.fetchDb = fetchDb;
        this.fetchApi = fetchApi;
        this.syncData = syncData;
    }

    @Override
    public boolean needToFetch(Object data) {
        u5_2.n("data", data);
        // The callback must return a Boolean. A null result or any other type throws.
        return (boolean) needToFetch.apply(data);
    }

    @Override
    public Source cacheToDB(Object data) {
        u5_2.n("data", data);
        return (Source) cacheToDB.apply(data);
    }

    @Override
    public Source fetchDb() {
        // fetchDb and fetchApi callbacks take no arguments and must return a Source, or the cast
        // throws.
        return (Source) fetchDb.invoke();
    }

    @Override
    public Source fetchApi() {
        return (Source) fetchApi.invoke();
    }

    @Override
    public Object syncData(Object o, Object o1) {
        u5_2.n("dataFromAPI", o);
        u5_2.n("dataFromDb", o1);
        return syncData.invoke(o, o1);
    }
}
