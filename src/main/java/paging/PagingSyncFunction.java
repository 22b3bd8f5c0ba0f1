package paging;

import app.paging.PagingDispatcher;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSync;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;




/**
 * kind 0 caches the entity's data and re-emits the entity unchanged. Any other kind reads the
 * database and maps it through a PagingCopyFunction holding the entity.
 */
public final class PagingSyncFunction extends Lambda implements Function1 {

    public final int kind;
    public final NetworkPagingSync sync;

    public PagingSyncFunction(NetworkPagingSync sync, int kind){
        super(1);
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public final Object invoke(Object value) {
        return applyEntity((PagingEntity) value);
    }

    public final Single applyEntity(PagingEntity it) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                return sync.cacheToDB(it.getData()).map(cached -> it);
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                return sync.fetchDb().map(new PagingDispatcher(28, new PagingCopyFunction(it, 0)));
        }
    }
}
