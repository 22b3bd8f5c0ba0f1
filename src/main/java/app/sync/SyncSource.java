/*
 * Adapts NetworkSync to five Kotlin functions supplied at construction: database read, API fetch,
 * refresh check, merge of API and database data, and caching. Each override checks its non-null
 * parameters, invokes the matching function and casts the result to a Single or a Boolean. A
 * function that returns another type therefore fails with ClassCastException when called.
 */
package app.sync;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava3.observable.NetworkSync;

public final class SyncSource extends NetworkSync {
    public final Function0 fetchApiSource;
    public final Function0 fetchDbSource;
    public final Function1 cacheToDbMapper;
    public final Function1 needToFetchPredicate;
    public final Function2 syncMerger;

    /**
     * The parameter order differs from the field order: refresh check, database read, API fetch,
     * merge, then caching.
     */
    public SyncSource(Function1 needToFetchPredicate, Function0 fetchDbSource, Function0 fetchApiSource, Function2 syncMerger, Function1 cacheToDbMapper) {
        this.needToFetchPredicate = needToFetchPredicate;
        this.cacheToDbMapper = cacheToDbMapper;
        this.fetchDbSource = fetchDbSource;
        this.fetchApiSource = fetchApiSource;
        this.syncMerger = syncMerger;
    }

    @Override
    public final Single cacheToDB(Object data) {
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
        return ((Boolean) needToFetchPredicate.invoke(data)).booleanValue();
    }

    @Override
    public final Object syncData(Object dataFromAPI, Object dataFromDb) {
        Intrinsics.checkNotNullParameter(dataFromAPI, "dataFromAPI");
        Intrinsics.checkNotNullParameter(dataFromDb, "dataFromDb");
        // The merge result is returned as is, with no cast or null check.
        return syncMerger.invoke(dataFromAPI, dataFromDb);
    }
}
