/*
 * Drives an ObservableEmitter for a NetworkPagingSyncReverse. Kind 0 treats the value as a result:
 * it converts it with toPagingEntity, emits it, and completes the emitter. Every other kind treats
 * the value as a Throwable and either passes it to onError or falls back to callLocalData.
 */
package paging;

import kotlin.jvm.internal.Intrinsics;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSyncReverse;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.functions.Function1;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Lambda;

import retrofit2.HttpException;

import kotlin.Unit;

public final class ReversePagingErrorHandler extends Lambda implements Function1 {

    public final int kind;
    public final NetworkPagingSyncReverse reverse;
    /**
     * Only the three-argument constructor sets this field. invoke uses it in every branch, so an
     * instance built with two arguments needs it set before invoke runs.
     */
    public ObservableEmitter emitter;

    public ReversePagingErrorHandler(NetworkPagingSyncReverse reverse, int kind) {
        super(1);
        this.kind = kind;
        this.reverse = reverse;
    }

    public ReversePagingErrorHandler(NetworkPagingSyncReverse reverse, int kind, ObservableEmitter emitter) {
        this(reverse, kind);
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object value)   {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(value, "it");
                // onComplete follows right after the single onNext, so this branch gives each
                // emitter at most one value.
                emitter.onNext(reverse.toPagingEntity(value, 0, 0));
                emitter.onComplete();
                return Unit.INSTANCE;
            default: {
                // A 401 HttpException reaches the subscriber. Other HTTP errors, socket
                // timeouts and unknown hosts fall back to callLocalData(emitter) and return Unit.
                // Anything else reaches the subscriber.
                Throwable throwable = (Throwable) value;
                // Every error is printed before it is sorted, including those then passed to
                // onError.
                throwable.printStackTrace();

                if (throwable instanceof HttpException) {
                    if (((HttpException) throwable).code() == 401) {
                        emitter.onError(throwable);
                        return Unit.INSTANCE;
                    }
                    // Throws if the emitter is null, before handing it to callLocalData.
                    Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                    reverse.callLocalData(emitter);
                } else {
                    if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
                        emitter.onError(throwable);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                    reverse.callLocalData(emitter);
                }

                return Unit.INSTANCE;
            }
        }
    }


}
