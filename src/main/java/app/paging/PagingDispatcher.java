/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer and Function interfaces, so one
 * callback can be passed where either is needed. In accept, every listed kind and the default make
 * the same call, so accept forwards the value and discards the result for any kind. In apply,
 * every kind returns the callback's result unchanged except kind 28. That kind first requires the
 * callback to be non-null, then casts the result to PagingEntity.
 */
package app.paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.NetworkSyncReverse;
import com.alneno.viewbinding.core.network.model.PagingEntity;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/** Forwards stream values to the sync library step selected by {@code kind}. */
public final class PagingDispatcher implements Consumer, Function {
    /** Selects the branch in both accept and apply. */
    public final int kind;
    /**
     * The Kotlin function that both accept and apply call with the stream value.
     */
    public final Function1 callback;

    public PagingDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // The cases differ only in their labels; each one invokes the callback and ignores its
        // return value.
        switch (kind) {
            case 0:
                callback.invoke(value);
                return;
            case 1:
                callback.invoke(value);
                return;
            case 7:
                callback.invoke(value);
                return;
            case 8:
                callback.invoke(value);
                return;
            case 14:
                callback.invoke(value);
                return;
            case 15:
                callback.invoke(value);
                return;
            case 19:
                callback.invoke(value);
                return;
            case 20:
                callback.invoke(value);
                return;
            case 24:
                callback.invoke(value);
                return;
            case 25:
                callback.invoke(value);
                return;
            case 26:
                callback.invoke(value);
                return;
            default:
                callback.invoke(value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 16:
                return callback.invoke(value);
            case 17:
                return callback.invoke(value);
            case 18:
                return callback.invoke(value);
            case 21:
                return callback.invoke(value);
            case 22:
                return callback.invoke(value);
            case 23:
                return callback.invoke(value);
            case 28:
                // A null callback fails here with a NullPointerException that names "$tmp0",
                // before invoke is reached.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The result throws ClassCastException if it is not a PagingEntity; a null result
                // passes the cast.
                return (PagingEntity) callback.invoke(value);
            default:
                // Kinds without a case, along with 16–18 and 21–23, return the callback's result
                // uncast.
                return callback.invoke(value);
        }
    }
}
