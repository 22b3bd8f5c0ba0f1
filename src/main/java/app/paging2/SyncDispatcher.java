package app.paging2;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSyncReverse;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSync;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSyncReverse;

import functions.ClickCallback;

import rxfunctions.ValueConsumer;
import rxfunctions.ValueMapper;

import tasks.SuccessListener;

/**
 * kind chooses the target for every interface method. dispatch and consume cover separate kind
 * sets, and any unlisted kind goes to the default branch of the method called.
 */
public final class SyncDispatcher implements ValueMapper, ValueConsumer, SuccessListener {
    public final int kind;
    public final ClickCallback function;

    public SyncDispatcher(int kind, ClickCallback function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object dispatch(Object o) {
        switch (kind){
            case 1: return NetworkPagingSyncReverse.b(function, o);
            case 2: return NetworkPagingSyncReverse.d(function, o);
            case 3: return NetworkPagingSyncReverse.g(function, o);
            // Kind 6 applies the function itself and casts the result to PagingEntity.
            // ReversePagingMapper builds this kind with a PagingCopyFunction.
            case 6: u5_2.n("$tmp0", function);
                return (PagingEntity) function.apply(o);
            case 16: return NetworkSyncReverse.c(function, o);
            case 17: return NetworkSyncReverse.g(function, o);
            default: return NetworkSyncReverse.d(function, o);
        }
    }

    @Override
    public void consume(Object o) {
        switch (kind){
            case 0: NetworkPagingSyncReverse.a(function, o); break;
            case 4: NetworkPagingSyncReverse.c(function, o); break;
            case 5: NetworkPagingSyncReverse.f(function, o); break;
            case 7: NetworkSync.a(function, o); break;
            case 8: NetworkSync.b(function, o); break;
            case 14: NetworkSyncReverse.e(function, o); break;
            case 15: NetworkSyncReverse.f(function, o); break;
            case 19: NetworkSyncReverse.a(function, o); break;
            default: NetworkSyncReverse.b(function, o); break;
        }
    }

    @Override
    public void process(Object o) {
        // process ignores kind and drops the function's return value.
        u5_2.n("$tmp0", function);
        function.apply(o);
    }
}
