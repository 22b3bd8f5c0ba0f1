/*
 * Acts as a one-argument Kotlin lambda over a NetworkPagingSyncReverse, with kind choosing the
 * work. Kind 0 passes the raw data to syncData. Kind 1 caches the page's data and then emits the
 * same entity. Any other kind reads the local store and merges it with the entity through
 * PagingCopyFunction, wrapped in a SyncDispatcher.
 */
package app.paging2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSyncReverse;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import paging.PagingCopyFunction;


public final class ReversePagingMapper extends Lambda implements Function1 {
    public final NetworkPagingSyncReverse reverse;
    public final int kind;

    public ReversePagingMapper(NetworkPagingSyncReverse reverse, int kind) {
        super(1);
        this.kind = kind;
        this.reverse = reverse;
    }

    @Override
    public Object invoke(Object data) {
        switch (kind){
            case 0: Intrinsics.checkNotNullParameter(data, "data");
                return reverse.syncData(data);
            case 1: return mapEntity((PagingEntity) data);
            default: return mapEntity((PagingEntity) data);
        }
    }

    public final Single mapEntity(PagingEntity it) {
        switch (kind){
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                // The cached value is dropped, and the original entity is emitted only after the
                // cache Single succeeds, so a cache error fails the chain.
                return reverse.cacheToDB(it.getData()).map(cached -> it);
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                return reverse.fetchDb().map(new SyncDispatcher(6, new PagingCopyFunction(it, 1)));
            }
        }
    }
}
