/*
 * Adapts a set of Kotlin function objects to the NetworkPagingSync contract. Each overridden
 * method forwards to the callback of the same name and casts its result to the type the contract
 * expects. The seven final callback references are the only state. A null argument is rejected by
 * checkNotNullParameter before any callback runs.
 */
package app.paging2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.reactivex.Single;

public final class PagingSyncImpl extends NetworkPagingSync {
    public final Function1 needToFetch;
    public final Function1 cacheToDB;
    public final Function1 totalData, totalPage;
    public final Function0 fetchDb;
    public final Function0 fetchApi;
    public final Function2 syncData;
    
    /**
     * The parameter order differs from the field order: the two Function0 fetchers come second and
     * third, and cacheToDB is fifth.
     */
    public PagingSyncImpl(Function1 needToFetch, Function0 fetchDb, Function0 fetchApi,
                   Function2 syncData, Function1 cacheToDB, Function1 totalData,
                   Function1 totalPage) {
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
        Intrinsics.checkNotNullParameter(data, "data");
        // The callback must return a Boolean; a null result fails on unboxing and any other type
        // throws ClassCastException.
        return (boolean) needToFetch.invoke(data);
    }

    @Override
    public Single cacheToDB(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return (Single) cacheToDB.invoke(data);
    }

    @Override
    public Single fetchDb() {
        // fetchDb and fetchApi callbacks take no arguments and must return a Single, or the cast
        // throws.
        return (Single) fetchDb.invoke();
    }

    @Override
    public Single fetchApi() {
        return (Single) fetchApi.invoke();
    }

    @Override
    public Object syncData(Object dataFromAPI, Object dataFromDb) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        Intrinsics.checkNotNullParameter(dataFromDb, "dataFromDb");
        // The merged result is returned uncast, so any type reaches the base class.
        return syncData.invoke(dataFromAPI, dataFromDb);
    }

    @Override
    public int totalData(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        // Any Number works here; intValue narrows, so a Long outside the int range wraps instead
        // of failing.
        return ((Number) totalData.invoke(dataFromAPI)).intValue();
    }

    @Override
    public int totalPage(Object dataFromAPI) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        return ((Number) totalPage.invoke(dataFromAPI)).intValue();
    }

}
