package app.paging;

import com.alneno.viewbinding.core.network.model.PagingEntity;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import kotlin.Unit;

/**
 * One callback type that plays several value or error handler roles, chosen by kind.
 * Unit.INSTANCE is returned only from error branches whose handler returns.
 */
public final class SyncResultHandler extends Lambda implements Function1 {
    /** Selects which value or error callback this instance acts as. */
    public final int kind;
    public ObservableEmitter emitter;

    public SyncResultHandler(int kind) {
        super(1);
        this.kind = kind;
    }

    public SyncResultHandler(int kind, ObservableEmitter emitter) {
        this(kind);
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        // Kinds 2, 5, 7, 10, 11, 12, 16 and 18 expect value to be a Throwable and fail with
        // ClassCastException otherwise. Kinds 6, 8, 17 and any unlisted kind go to handleValue.
        // Kinds 9 and 13 cast value to PagingEntity.
        switch (kind) {
            case 2:
                handleError((Throwable) value);
                return result;
            case 5:
                handleError((Throwable) value);
                return result;
            case 6:
                handleValue(value);
                throw null;
            case 7:
                handleError((Throwable) value);
                return result;
            case 8:
                handleValue(value);
                throw null;
            case 9:
                {
                    PagingEntity entity = (PagingEntity) value;
                    switch (kind) {
                        case 9:
                            throw null;
                        default:
                            throw null;
                    }
                }
            case 10:
                handleError((Throwable) value);
                return result;
            case 11:
                handleError((Throwable) value);
                return result;
            case 12:
                handleError((Throwable) value);
                return result;
            case 13:
                {
                    PagingEntity entity = (PagingEntity) value;
                    switch (kind) {
                        case 9:
                            throw null;
                        default:
                            throw null;
                    }
                }
            case 16:
                handleError((Throwable) value);
                return result;
            case 17:
                handleValue(value);
                throw null;
            case 18:
                handleError((Throwable) value);
                return result;
            default:
                handleValue(value);
                throw null;
        }
    }

    public final void handleValue(Object value) {
        switch (this.kind) {
            case 6:
                throw null;
            case 8:
                throw null;
            case 17:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Of all kinds, only 10 has a path that returns normally. Kind 18 falls to the default here.
     */
    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 2:
                throw null;
            case 5:
                throw null;
            case 7:
                throw null;
            case 10:
                // The stack trace is printed before classification, whatever the error type.
                error.printStackTrace();
                // An HTTP error with code 401 and any throwable other than a timeout or unknown
                // host reach the subscriber. Other HTTP codes, timeouts and unknown hosts complete
                // quietly on the local data already emitted.
                if (error instanceof HttpException) {
                    if (((HttpException) error).code() == 401) {
                        emitter.onError(error);
                        return;
                    }
                } else if (!(error instanceof SocketTimeoutException) && !(error instanceof UnknownHostException)) {
                    emitter.onError(error);
                    return;
                }
                emitter.onComplete();
                return;
            case 11:
                throw null;
            case 12:
                throw null;
            case 16:
                throw null;
            default:
                throw null;
        }
    }
}
