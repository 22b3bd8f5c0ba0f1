/*
 * Kotlin one-argument function over a NetworkPagingSyncReverse, with behaviour picked by kind.
 * Kind 0 passes the value to syncData. Kind 1 caches the entity's data and re-emits the same
 * entity. Any other kind reads the database and returns a copy of the entity that holds the result
 * and keeps its totals.
 */
package paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSyncReverse;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class ReversePagingFunction extends Lambda implements Function1 {

    public final int kind;
    public final NetworkPagingSyncReverse reverse;

    public ReversePagingFunction(NetworkPagingSyncReverse reverse, int kind)
    {
        super(1);
        this.kind = kind;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object value)   {

        if (kind == 0) {
            Intrinsics.checkNotNullParameter(value, "data");
            return reverse.syncData(value);
        }

        // Non-zero kinds need a PagingEntity, or the cast throws.
        return applyEntity((PagingEntity) value);
    }

    public final Single applyEntity(PagingEntity it) {
        Intrinsics.checkNotNullParameter(it, "it");

        if (this.kind == 1) {
            return reverse.cacheToDB(it.getData()).map(cached -> it);
        }

        return reverse.fetchDb().map(new FunctionDispatcher(6, new PagingCopyFunction(it, 0)));
    }
}
