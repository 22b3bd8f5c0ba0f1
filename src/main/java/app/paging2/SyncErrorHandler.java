package app.paging2;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava2.observable.NetworkPagingSyncReverse;

import core.UnitValue;

import functions.ClickCallback;

import lambdas.BaseLambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * kind 0 converts the item to a paging entity. Any other kind handles a Throwable raised by the
 * remote call.
 */
public final class SyncErrorHandler extends BaseLambda implements ClickCallback {
    public final NetworkPagingSyncReverse reverse;
    public final int kind;

    public SyncErrorHandler(NetworkPagingSyncReverse reverse, int kind) {
        super(1);
        this.kind = kind;
        this.reverse = reverse;
    }

    @Override
    public Object apply(Object o) {
        switch (kind){
            case 0: {
                u5_2.m("it", o);
                reverse.toPagingEntity(o, 0, 0);
                throw null;
            }
            default: {
                // Input that is not a Throwable throws ClassCastException here.
                Throwable e = (Throwable) o;
                e.printStackTrace();
                Throwable throwable = e;
                // Only non-401 HTTP errors, timeouts and unknown hosts fall back to local data. A
                // 401 and every other error end in a thrown NullPointerException.
                if (throwable instanceof HttpException) {
                    if (((HttpException) throwable).code() == 401) {
                        throw null;
                    } else {
                        u5_2.m("emitter", null);
                        reverse.callLocalData(null);
                    }
                } else if (throwable instanceof SocketTimeoutException
                        || throwable instanceof UnknownHostException) {
                    // Network unreachable: fall back to the local data
                    u5_2.m("emitter", null);
                    reverse.callLocalData(null);
                } else {
                    throw null;
                }

                // Reached only after a fallback to local data.
                return UnitValue.INSTANCE;
            }
        }
    }
}
