package paging;

import com.google.android.gms.internal.measurement.u5_2;
import com.alneno.viewbinding.core.network.rxjava2.flowable.NetworkPagingSyncReverse;

import functions.OneArgFunction;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import lambdas.AbstractLambda;

import retrofit2.HttpException;

import units.NoResult;

/**
 * Error path for the reverse paging sync; kind selects the body.
 */
public final class ReversePagingErrorHandler extends AbstractLambda implements OneArgFunction {

    public final int kind;
    public final NetworkPagingSyncReverse reverse;

    public ReversePagingErrorHandler(NetworkPagingSyncReverse reverse, int kind) {
        super(1);
        this.kind = kind;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object o)   {
        switch (kind) {
            case 0:
                u5_2.m("it", o);
                reverse.toPagingEntity(o, 0, 0);
                throw null;
            default: {
                // A 401 HttpException throws NullPointerException. Other HTTP errors, socket
                // timeouts and unknown hosts fall back to callLocalData(null) and return NoResult.
                // Anything else throws.
                Throwable throwable = (Throwable) o;
                throwable.printStackTrace();

                if (throwable instanceof HttpException) {
                    if (((HttpException) throwable).o == 401) {
                        throw null;
                    }
                    u5_2.m("emitter", null);
                    reverse.callLocalData(null);
                } else {
                    if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
                        throw null;
                    }
                    u5_2.m("emitter", null);
                    reverse.callLocalData(null);
                }

                return NoResult.INSTANCE;
            }
        }
    }


}
