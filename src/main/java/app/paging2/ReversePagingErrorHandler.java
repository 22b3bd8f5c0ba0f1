/*
 * One Kotlin Function1 class with two behaviours chosen by kind. Kind 0 takes a loaded value,
 * wraps it with reverse.toPagingEntity using totals 0 and 0, emits it and completes. Other kinds
 * take an error and either pass it to the subscriber or hand the emitter to reverse.callLocalData.
 * Both paths use emitter, so they need the three-argument constructor; the two-argument one leaves
 * it null.
 */
package app.paging2;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSyncReverse;

import io.reactivex.ObservableEmitter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * kind 0 converts the item to a paging entity. Any other kind handles a Throwable raised by the
 * remote call.
 */
public final class ReversePagingErrorHandler extends Lambda implements Function1 {
    public final NetworkPagingSyncReverse reverse;
    public final int kind;
    public ObservableEmitter emitter;

    public ReversePagingErrorHandler(NetworkPagingSyncReverse reverse, int kind) {
        // Arity 1, as Lambda requires for a one-argument function.
        super(1);
        this.kind = kind;
        this.reverse = reverse;
    }

    public ReversePagingErrorHandler(NetworkPagingSyncReverse reverse, int kind, ObservableEmitter emitter) {
        this(reverse, kind);
        this.emitter = emitter;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind){
            case 0: {
                // A null value throws NullPointerException naming it before anything is emitted.
                Intrinsics.checkNotNullExpressionValue(value, "it");
                emitter.onNext(reverse.toPagingEntity(value, 0, 0));
                // This path emits one entity and then ends the stream.
                emitter.onComplete();
                return Unit.INSTANCE;
            }
            default: {
                // Input that is not a Throwable throws ClassCastException here.
                Throwable throwable = (Throwable) value;
                // Printed for every error, including those that then fall back to local data.
                throwable.printStackTrace();
                // Only non-401 HTTP errors, timeouts and unknown hosts fall back to local data. A
                // 401 and every other error reach the subscriber.
                if (throwable instanceof HttpException) {
                    // For example, code 401 goes to onError, while 404 or 500 load local data
                    // instead.
                    if (((HttpException) throwable).code() == 401) {
                        emitter.onError(throwable);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                        reverse.callLocalData(emitter);
                    }
                } else if (throwable instanceof SocketTimeoutException
                        || throwable instanceof UnknownHostException) {
                    // Network unreachable: fall back to the local data
                    Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                    reverse.callLocalData(emitter);
                } else {
                    emitter.onError(throwable);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
