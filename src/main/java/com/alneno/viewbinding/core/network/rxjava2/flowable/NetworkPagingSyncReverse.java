/*
 * Unlike the forward syncs, the API is called first and no local data is emitted while it runs. A
 * successful chain ends in exactly one entity and completion; only an error leads, through the
 * error handler, to callLocalData. The subclass's syncData builds the page and its totals from the
 * API response alone, without the local data.
 */
package com.alneno.viewbinding.core.network.rxjava2.flowable;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import com.alneno.viewbinding.core.network.model.PagingEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import paging.FunctionDispatcher;
import paging.ReversePagingErrorHandler;
import paging.ReversePagingFunction;

/**
 * The reverse paging sync emitted as a Flowable: the API's page and totals are cached and reloaded
 * from the local database; a network failure falls back to the local data with zero totals.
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
     * Totals come before data in the constructor: toPagingEntity(rows, 40, 2) holds rows with 40
     * items over 2 pages.
     */
    public final PagingEntity<Db> toPagingEntity(Db data, int totalData, int totalPage) {
        return new PagingEntity<>(totalData, totalPage, data);
    }

    @SuppressWarnings("unchecked")
    public final Flowable<PagingEntity<Db>> toFlowable() {
        return Observable.<PagingEntity<Db>>create(emitter -> fetchApi()
                .map(new FunctionDispatcher(0, new ReversePagingFunction(this, 0)))
                .flatMap(new FunctionDispatcher(1, new ReversePagingFunction(this, 1)))
                .flatMap(new FunctionDispatcher(1, new ReversePagingFunction(this, 2)))
                .subscribe(entity -> {
                    // The dispatched functions are untyped, hence the unchecked cast back to
                    // PagingEntity<Db>.
                    emitter.onNext((PagingEntity<Db>) entity);
                    emitter.onComplete();
                }, new FunctionDispatcher(2, new ReversePagingErrorHandler(this, 1, emitter))))
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    /** Emits the local data with zero totals; the fallback for a network failure. */
    @SuppressWarnings("unchecked")
    public final void callLocalData(ObservableEmitter emitter) {
        // A successful read goes to the kind-0 handler with this emitter; a failed read goes
        // straight to onError on the same emitter, so there is no second fallback.
        fetchDb().subscribe(new FunctionDispatcher(3, new ReversePagingErrorHandler(this, 0, emitter)), emitter::onError);
    }
}
