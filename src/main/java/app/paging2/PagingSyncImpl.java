package app.paging2;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSync;

import functions.ClickCallback;
import functions.ErrorRetryAction;
import functions.PairCallback;

import reactive.Source;

/**
 * Adapts NetworkPagingSync to supplied function objects. Each override forwards to the matching
 * callback and casts the result to the type the base method declares.
 */
public final class PagingSyncImpl extends NetworkPagingSync {
    public final ClickCallback needToFetch;
    public final ClickCallback cacheToDB;
    public final ClickCallback totalData, totalPage;
    public final ErrorRetryAction fetchDb;
    public final ErrorRetryAction fetchApi;
    public final PairCallback syncData;
    
    public PagingSyncImpl(ClickCallback needToFetch, ErrorRetryAction fetchDb, ErrorRetryAction fetchApi,
                   PairCallback syncData, ClickCallback cacheToDB, ClickCallback totalData,
                   ClickCallback totalPage) {
        this.needToFetch = needToFetch;
        this.cacheToDB = cacheToDB;
        this.fetchDb = fetchDb;
        this.fetchApi = fetchApi;
        this.syncData = syncData;
        this.totalData = totalData;
        this.totalPage = totalPage;
    }

    @Override
    public boolean needToFetch(Object data) {
        u5_2.n("data", data);
        // The callback must return a Boolean. A null result fails unboxing with
        // NullPointerException, and any other type throws ClassCastException.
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

    @Override
    public int totalData(Object o) {
        u5_2.n("dataFromAPI", o);
        // Any Number is accepted, and intValue() narrows it. For example, a Long of 3000000000
        // becomes -1294967296.
        return ((Number) totalData.apply(o)).intValue();
    }

    @Override
    public int totalPage(Object o) {
        u5_2.n("dataFromAPI", o);
        return ((Number) totalPage.apply(o)).intValue();
    }

}
