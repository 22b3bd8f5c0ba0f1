package paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSyncReverse;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkSync;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkSyncReverse;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSync;

import functions.OneArgFunction;

import rxfunctions.ValueConsumer;
import rxfunctions.ValueMapper;

/**
 * Serves as both mapper and consumer, with kind picking the target. Mapper kinds are 0, 1, 6 to 9,
 * 14 to 16 and 21 to 23. Consumer kinds are 2 to 5, 10 to 13, 17 to 20 and 24 to 27.
 */
public final class FunctionDispatcher implements ValueMapper, ValueConsumer {

    public final OneArgFunction function;
    public final int kind;

    public FunctionDispatcher(int kind, OneArgFunction function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Unlisted kinds fall to the default, which casts the result to PagingEntity as kind 6 does. A
     * non-entity result throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o)   {
        switch (kind) {
            case 0:
                return NetworkPagingSyncReverse.b(function, o);
            case 1:
                return NetworkPagingSyncReverse.h(function, o);
            case 6:
                u5_2.n("$tmp0", function);
                return (PagingEntity) function.invoke(o);
            case 7:
                return NetworkSync.f(function, o);
            case 8:
                return NetworkSync.e(function, o);
            case 9:
                return NetworkSync.d(function, o);
            case 14:
                return NetworkSyncReverse.c(function, o);
            case 15:
                return NetworkSyncReverse.e(function, o);
            case 16:
                return NetworkSyncReverse.b(function, o);
            case 21:
                return NetworkPagingSync.d(function, o);
            case 22:
                return NetworkPagingSync.g(function, o);
            case 23:
                return NetworkPagingSync.c(function, o);
            default:
                u5_2.n("$tmp0", function);
                return (PagingEntity) function.invoke(o);
        }
    }

    /**
     * The default targets the observable NetworkPagingSyncReverse, not the flowable one used
     * above. Every unlisted kind lands there, including 28 and the mapper kinds.
     */
    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 2:
                NetworkPagingSyncReverse.d(function, o);
                return;
            case 3:
                NetworkPagingSyncReverse.a(function, o);
                return;
            case 4:
                NetworkPagingSyncReverse.e(function, o);
                return;
            case 5:
                NetworkPagingSyncReverse.g(function, o);
                return;
            case 10:
                NetworkSync.h(function, o);
                return;
            case 11:
                NetworkSync.c(function, o);
                return;
            case 12:
                NetworkSync.a(function, o);
                return;
            case 13:
                NetworkSync.b(function, o);
                return;
            case 17:
                NetworkSyncReverse.h(function, o);
                return;
            case 18:
                NetworkSyncReverse.f(function, o);
                return;
            case 19:
                NetworkSyncReverse.d(function, o);
                return;
            case 20:
                NetworkSyncReverse.a(function, o);
                return;
            case 24:
                NetworkPagingSync.h(function, o);
                return;
            case 25:
                NetworkPagingSync.a(function, o);
                return;
            case 26:
                NetworkPagingSync.b(function, o);
                return;
            case 27:
                NetworkPagingSync.e(function, o);
                return;
            default:
                com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSyncReverse.e(function, o);
                return;
        }
    }
}
