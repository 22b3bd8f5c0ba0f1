/*
 * Adapts a Kotlin one-argument function to RxJava's Function and Consumer, so one class can serve
 * as a map step or as a side-effect callback. kind picks the branch, but every branch invokes the
 * same function with the value. apply returns the function's result, and accept discards it.
 */
package paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.model.PagingEntity;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkSync;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkSyncReverse;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSync;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FunctionDispatcher implements Function, Consumer {

    public final Function1 function;
    public final int kind;

    public FunctionDispatcher(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Kind 6 and every kind not listed here, including all the kinds accept handles, also check
     * that function is non-null. They then cast the result to PagingEntity, so a non-null result
     * of another type throws ClassCastException. The remaining kinds return the result uncast.
     */
    @Override
    public final Object apply(Object value)   {
        switch (kind) {
            case 0:
                return function.invoke(value);
            case 1:
                return function.invoke(value);
            // ReversePagingFunction uses this kind to map a database result through a
            // PagingCopyFunction.
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (PagingEntity) function.invoke(value);
            case 7:
                return function.invoke(value);
            case 8:
                return function.invoke(value);
            case 9:
                return function.invoke(value);
            case 14:
                return function.invoke(value);
            case 15:
                return function.invoke(value);
            case 16:
                return function.invoke(value);
            case 21:
                return function.invoke(value);
            case 22:
                return function.invoke(value);
            case 23:
                return function.invoke(value);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (PagingEntity) function.invoke(value);
        }
    }

    /**
     * Every kind, listed or not, just invokes function and drops its return value, so kind changes
     * nothing here.
     */
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2:
                function.invoke(value);
                return;
            case 3:
                function.invoke(value);
                return;
            case 4:
                function.invoke(value);
                return;
            case 5:
                function.invoke(value);
                return;
            case 10:
                function.invoke(value);
                return;
            case 11:
                function.invoke(value);
                return;
            case 12:
                function.invoke(value);
                return;
            case 13:
                function.invoke(value);
                return;
            case 17:
                function.invoke(value);
                return;
            case 18:
                function.invoke(value);
                return;
            case 19:
                function.invoke(value);
                return;
            case 20:
                function.invoke(value);
                return;
            case 24:
                function.invoke(value);
                return;
            case 25:
                function.invoke(value);
                return;
            case 26:
                function.invoke(value);
                return;
            case 27:
                function.invoke(value);
                return;
            default:
                function.invoke(value);
                return;
        }
    }
}
