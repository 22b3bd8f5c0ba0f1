/*
 * Wraps a Kotlin Function1 so it can serve as an RxJava Function or Consumer. kind is fixed at
 * construction. In apply, every branch returns the callback's result. In accept, every branch
 * calls the callback and drops its result. process behaves like accept but first rejects a null
 * callback.
 */
package app.paging2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSyncReverse;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSync;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkSyncReverse;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;


/**
 * kind chooses the target for every interface method. apply and accept cover separate kind
 * sets, and any unlisted kind goes to the default branch of the method called.
 */
public final class SyncDispatcher implements Function, Consumer {
    public final int kind;
    /**
     * Gets each stream item; only apply uses what it returns.
     */
    public final Function1 function;

    public SyncDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        switch (kind){
            case 1: return function.invoke(value);
            case 2: return function.invoke(value);
            case 3: return function.invoke(value);
            // Kind 6 also rejects a null callback and casts the result to PagingEntity, so a
            // callback that returns another type throws ClassCastException here, not further down
            // the stream.
            case 6: Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (PagingEntity) function.invoke(value);
            case 16: return function.invoke(value);
            case 17: return function.invoke(value);
            default: return function.invoke(value);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind){
            case 0: function.invoke(value); break;
            case 4: function.invoke(value); break;
            case 5: function.invoke(value); break;
            case 7: function.invoke(value); break;
            case 8: function.invoke(value); break;
            case 14: function.invoke(value); break;
            case 15: function.invoke(value); break;
            case 19: function.invoke(value); break;
            // Kinds not listed here, including apply kinds such as 1 or 6, still invoke the
            // callback.
            default: function.invoke(value); break;
        }
    }

    public void process(Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
