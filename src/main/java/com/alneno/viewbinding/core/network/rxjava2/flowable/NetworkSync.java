/*
 * Has the same shape as NetworkPagingSync but without totals. Subclasses supply the calls and the
 * merge rule, and toFlowable emits the raw Db values. Each subscription rereads the database,
 * because Observable.create runs its body once per subscriber.
 */
package com.alneno.viewbinding.core.network.rxjava2.flowable;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import paging.FunctionDispatcher;
import paging.SyncResultHandler;
import paging.SyncFetchFunction;

/**
 * The forward sync emitted as a Flowable: the local data first, then, when needToFetch says so, the
 * API's data merged, cached and reloaded from the local database.
 */
@Keep
@SuppressLint("CheckResult")
public abstract class NetworkSync<Api, Db> {

    /** returns the call object for the network request */
    public abstract Single<Api> fetchApi();

    /** returns the call object for the first data in local database */
    public abstract Single<Db> fetchDb();

    /** returns the call object when updating data to local database, with the ids written */
    public abstract Single<List<Long>> cacheToDB(Db data);

    /** method to determine whether to fetch the API; true if it meets the condition */
    public abstract boolean needToFetch(Db data);

    /**
     * Receives the response and the local data read earlier in the same sync; its result is what
     * the two following steps get.
     */
    public abstract Db syncData(Api dataFromAPI, Db dataFromDb);

    /**
     * BUFFER holds values for a slow consumer rather than dropping them.
     */
    public final Flowable<Db> toFlowable() {
        return Observable.<Db>create(emitter -> fetchDb().subscribe(dataFromDb -> {
            new SyncResultHandler(5, emitter).invoke(dataFromDb);
            // No fetch needed, so the stream ends after the local value alone.
            if (!needToFetch(dataFromDb)) {
                emitter.onComplete();
                return;
            }
            // Errors anywhere in this API chain reach the handler given second to subscribe, not
            // the one wrapping fetchDb, which only sees a failed local read.
            fetchApi().map(dataFromAPI -> syncData(dataFromAPI, dataFromDb))
                    .flatMap(new FunctionDispatcher(7, new SyncFetchFunction(this, 0)))
                    .flatMap(new FunctionDispatcher(8, new SyncFetchFunction(this, 1)))
                    .doAfterSuccess(data -> emitter.onComplete())
                    .subscribe(new FunctionDispatcher(10, new SyncResultHandler(8, emitter)),
                            new FunctionDispatcher(11, new SyncResultHandler(1, emitter)));
        }, new FunctionDispatcher(12, new SyncResultHandler(2, emitter))))
                .toFlowable(BackpressureStrategy.BUFFER);
    }
}
