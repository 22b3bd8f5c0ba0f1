/*
 * Runs an API-first paging sync. Each subscription requests the API, passes the result through
 * three numbered dispatch steps and emits the one page they produce. Failures go to an error
 * dispatcher that holds the emitter, and callLocalData feeds the same emitter from the local
 * database.
 */
package com.alneno.viewbinding.core.network.rxjava2.observable;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import app.paging2.ReversePagingMapper;
import app.paging2.SyncDispatcher;
import app.paging2.ReversePagingErrorHandler;

import com.alneno.viewbinding.core.network.model.PagingEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

/**
 * Reverse paging sync: the API comes first, and its page, with the API's totals, is cached and then
 * reloaded from the local database. A network failure falls back to the local data with zero totals.
 */
@Keep
@SuppressLint("CheckResult")
public abstract class NetworkPagingSyncReverse<Api, Db> {

    /** returns the call object for the first data in local database */
    public abstract Single<Db> fetchDb();

    /** returns the call object for the network request */
    public abstract Single<Api> fetchApi();

    /** returns the call object when updating data to local database */
    public abstract Single<?> cacheToDB(Db data);

    /** converts the API response into a page of data for the local database, with its totals */
    public abstract PagingEntity<Db> syncData(Api dataFromAPI);

    /**
     * Reorders the arguments to PagingEntity's constructor, which takes the totals first:
     * toPagingEntity(rows, 40, 4) builds PagingEntity(40, 4, rows).
     */
    public final PagingEntity<Db> toPagingEntity(Db data, int totalData, int totalPage) {
        return new PagingEntity<>(totalData, totalPage, data);
    }

    /**
     * Observable.create runs the chain once per subscriber, so every subscription makes a new API
     * request. The mappers are raw types, so the item is cast back to PagingEntity<Db>, and at run
     * time only the raw class is checked, not Db.
     */
    @SuppressWarnings("unchecked")
    public final Observable<PagingEntity<Db>> toObservable() {
        // API -> sync -> cache -> reload from local database, keeping the API's totals
        return Observable.create(emitter -> fetchApi()
                .map(new SyncDispatcher(1, new ReversePagingMapper(this, 0)))
                .flatMap(new SyncDispatcher(2, new ReversePagingMapper(this, 1)))
                .flatMap(new SyncDispatcher(3, new ReversePagingMapper(this, 2)))
                .subscribe(entity -> {
                    emitter.onNext((PagingEntity<Db>) entity);
                    // On success exactly one page is emitted, and then the stream ends.
                    emitter.onComplete();
                }, new SyncDispatcher(4, new ReversePagingErrorHandler(this, 1, emitter))));
    }

    /** Emits the local data with zero totals; the fallback for a network failure. */
    @SuppressWarnings("unchecked")
    public final void callLocalData(ObservableEmitter emitter) {
        // If this database read fails, the failure goes straight to the subscriber as an error,
        // and there is no further fallback.
        fetchDb().subscribe(new SyncDispatcher(5, new ReversePagingErrorHandler(this, 0, emitter)), emitter::onError);
    }
}
