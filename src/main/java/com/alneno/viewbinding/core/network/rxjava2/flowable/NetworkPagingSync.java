/*
 * Subclasses supply the database and API calls plus the rules for merging, fetching and totals;
 * toFlowable wires them into one stream. A failed local read goes to the handler wrapping fetchDb,
 * while any failure in the API chain goes to the second handler given to the inner subscribe.
 */
package com.alneno.viewbinding.core.network.rxjava2.flowable;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import app.paging.PagingDispatcher;

import com.alneno.viewbinding.core.network.model.PagingEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import paging.SyncResultHandler;
import paging.PagingSyncFunction;

/**
 * The paging sync emitted as a Flowable: the local data with zero totals first, then, when
 * needToFetch says so, the API's data merged, cached and reloaded with the API's totals.
 */
@Keep
@SuppressLint("CheckResult")
public abstract class NetworkPagingSync<Api, Db> {

    /** returns the call object for the network request */
    public abstract Single<Api> fetchApi();

    /** returns the call object for the first data in local database */
    public abstract Single<Db> fetchDb();

    /** returns the call object when updating data to local database */
    public abstract Single<?> cacheToDB(Db data);

    /** method to determine whether to fetch the API; true if it meets the condition */
    public abstract boolean needToFetch(Db data);

    /**
     * Gets the API response and the local data read at the start of the same sync; what it returns
     * is what the two following steps receive.
     */
    public abstract Db syncData(Api dataFromAPI, Db dataFromDb);

    /** returns the total number of pages in the API response */
    public abstract int totalPage(Api dataFromAPI);

    /** returns the total number of items in the API response */
    public abstract int totalData(Api dataFromAPI);

    public final PagingEntity<Db> toPagingEntity(Db data, int totalData, int totalPage) {
        // Totals come first in the constructor: toPagingEntity(list, 95, 5) becomes an entity of
        // 95 items over 5 pages holding list.
        return new PagingEntity<>(totalData, totalPage, data);
    }

    /**
     * With BUFFER, entities wait for a slow consumer instead of being dropped.
     */
    public final Flowable<PagingEntity<Db>> toFlowable() {
        // Observable.create runs this body once per subscriber, so each subscription reads the
        // database again.
        return Observable.<PagingEntity<Db>>create(emitter -> fetchDb().subscribe(dataFromDb -> {
            new SyncResultHandler(0, emitter).invoke(toPagingEntity(dataFromDb, 0, 0));
            // When no fetch is needed, the stream ends after the single local entity.
            if (!needToFetch(dataFromDb)) {
                emitter.onComplete();
                return;
            }
            // The totals are read from the raw response alongside the merge. doAfterSuccess
            // completes only after the success handler has received the entity, so completion
            // follows the last emission.
            fetchApi().map(dataFromAPI -> toPagingEntity(syncData(dataFromAPI, dataFromDb),
                            totalData(dataFromAPI), totalPage(dataFromAPI)))
                    .flatMap(new PagingDispatcher(21, new PagingSyncFunction(this, 0)))
                    .flatMap(new PagingDispatcher(22, new PagingSyncFunction(this, 1)))
                    .doAfterSuccess(entity -> emitter.onComplete())
                    .subscribe(new PagingDispatcher(24, new SyncResultHandler(4, emitter)),
                            new PagingDispatcher(25, new SyncResultHandler(6, emitter)));
        }, new PagingDispatcher(26, new SyncResultHandler(7, emitter))))
                .toFlowable(BackpressureStrategy.BUFFER);
    }
}
