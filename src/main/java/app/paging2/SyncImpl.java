/*
 * Adapts five Kotlin function objects to the NetworkSync contract. Each overridden method forwards
 * to the callback of the same name and casts the result to the contract's type. It has no page or
 * total counts. A null argument is rejected by checkNotNullParameter before any callback runs.
 */
package app.paging2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.reactivex.Single;

public final class SyncImpl extends NetworkSync {
    public final Function1 needToFetch;
    public final Function1 cacheToDB;
    public final Function0 fetchDb;
    public final Function0 fetchApi;
    public final Function2 syncData;

    /**
     * The parameters come in a different order from the fields: the fetchers are second and third,
     * and cacheToDB is last.
     */
    public SyncImpl(Function1 needToFetch, Function0 fetchDb, Function0 fetchApi,
                   Function2 syncData, Function1 cacheToDB) {
        this.needToFetch = needToFetch;
        this.cacheToDB = cacheToDB;
        this.fetchDb = fetchDb;
        this.fetchApi = fetchApi;
        this.syncData = syncData;
    }

    @Override
    public boolean needToFetch(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The callback must return a non-null Boolean, or the unboxing cast throws.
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
        // The result passes through uncast.
        return syncData.invoke(dataFromAPI, dataFromDb);
    }
}
