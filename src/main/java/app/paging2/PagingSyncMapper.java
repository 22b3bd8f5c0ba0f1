package app.paging2;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSync;

import common.IndexedCallback;

import functions.ClickCallback;

import lambdas.BaseLambda;

import operators.MappedSource;

import paging.FunctionDispatcher;

import reactive.Source;

/**
 * kind 0 caches the page's data and passes the entity on unchanged. Any other kind reads the local
 * store and combines it with the entity through IndexedCallback.
 */
public final class PagingSyncMapper extends BaseLambda implements ClickCallback {
    public final NetworkPagingSync sync;
    public final int kind;
    public PagingSyncMapper(NetworkPagingSync sync, int kind) {
        super(1);
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public Object apply(Object o) {
        // Every kind casts its input to PagingEntity, so any other input type throws
        // ClassCastException.
        switch (kind){
            case 0: return mapEntity((PagingEntity) o);
            default: return mapEntity((PagingEntity) o);
        }
    }

    public final Source mapEntity(PagingEntity it) {
        switch (kind){
            case 0: {
                u5_2.n("it", it);
                sync.cacheToDB(it.getData());
                return Source.of(it);
            }
            default: {
                u5_2.n("it", it);
                Source local = sync.fetchDb();
                IndexedCallback callback = new IndexedCallback(sync, 14, it);
                FunctionDispatcher dispatcher = new FunctionDispatcher(28, callback);
                return new MappedSource(local, dispatcher, 1);
            }
        }
    }
}
