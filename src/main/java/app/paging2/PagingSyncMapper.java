package app.paging2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSync;

import paging.PagingCopyFunction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import paging.FunctionDispatcher;

import io.reactivex.Single;

/**
 * kind 0 builds the cache call for the page's data without subscribing to it, and passes the entity
 * on unchanged. Any other kind reads the local store and combines it with the entity through
 * PagingCopyFunction.
 */
public final class PagingSyncMapper extends Lambda implements Function1 {
    public final NetworkPagingSync sync;
    public final int kind;
    public PagingSyncMapper(NetworkPagingSync sync, int kind) {
        super(1);
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind casts its input to PagingEntity, so any other input type throws
        // ClassCastException.
        switch (kind){
            case 0: return mapEntity((PagingEntity) value);
            default: return mapEntity((PagingEntity) value);
        }
    }

    public final Single mapEntity(PagingEntity it) {
        switch (kind){
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                sync.cacheToDB(it.getData());
                return Single.just(it);
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                return sync.fetchDb().map(new FunctionDispatcher(28, new PagingCopyFunction(it, 0)));
            }
        }
    }
}
