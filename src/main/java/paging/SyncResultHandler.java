/*
 * Routes one value of a paging stream to its emitter according to kind. Items are emitted with
 * onNext, and throwables become onError or onComplete. Only the two-argument constructor sets the
 * emitter, so an instance built with kind alone throws NullPointerException on first use.
 */
package paging;

import com.alneno.viewbinding.core.network.model.PagingEntity;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.functions.Function1;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Lambda;

import retrofit2.HttpException;

import kotlin.Unit;

/**
 * kind selects the body. Kinds 1, 2, 3, 6, 7 and 9 go to handleError and return Unit. Any
 * other kind emits its value to the emitter.
 */
public final class SyncResultHandler extends Lambda implements Function1 {

    public final int kind;
    /**
     * Not final, so it can be assigned after this(kind) runs; otherwise it stays null.
     */
    public ObservableEmitter emitter;

    public SyncResultHandler(int kind)
    {
        super(1);
        this.kind = kind;
    }

    public SyncResultHandler(int kind, ObservableEmitter emitter)
    {
        this(kind);
        this.emitter = emitter;
    }

    /**
     * Only kinds 1 and 6 can complete. The trace is printed, then socket timeouts, unknown
     * hosts and HttpExceptions whose code is not 401 are swallowed. A 401, any other throwable, and
     * kinds 2, 3, 7 and 9 all reach the subscriber as errors.
     */
    public final void handleError(Throwable throwable)
    {
        switch (kind) {
            case 1:
            case 6:
                throwable.printStackTrace();
                // Traced cases: an HttpException with code 401 gives onError, an HttpException
                // with code 503 falls through to onComplete, an UnknownHostException completes,
                // and a plain IOException errors.
                if (throwable instanceof HttpException) {
                    if (((HttpException) throwable).code() == 401) {
                        emitter.onError(throwable);
                        return;
                    }
                } else if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
                    emitter.onError(throwable);
                    return;
                }
                // Completing instead of erroring ends the stream quietly and keeps whatever was
                // emitted before.
                emitter.onComplete();
                return;
            default:
                emitter.onError(throwable);
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
            case 4: {
                // Kinds 0 and 4 require a PagingEntity; any other value throws ClassCastException
                // before anything is emitted.
                PagingEntity it = (PagingEntity) value;
                emitter.onNext(it);
                return result;
            }
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 9:
                handleError((Throwable) value);
                return result;
            default:
                // Unlisted kinds, such as 5 or 8, emit the value without any cast.
                emitter.onNext(value);
                return result;
        }
    }
}
