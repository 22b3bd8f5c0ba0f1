package paging;

import com.alneno.viewbinding.core.network.model.PagingEntity;

import functions.OneArgFunction;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import lambdas.AbstractLambda;

import retrofit2.HttpException;

import units.NoResult;

/**
 * kind selects the body. Kinds 1, 2, 3, 6, 7 and 9 go to handleError and return NoResult. Any
 * other kind throws NullPointerException via throw null.
 */
public final class PagingErrorHandler extends AbstractLambda implements OneArgFunction {

    public final int kind;

    public PagingErrorHandler(int i)
    {
        super(1);
        this.kind = i;
    }

    /**
     * Only kinds 1 and 6 can return normally. The trace is printed, then socket timeouts, unknown
     * hosts and HttpExceptions whose o is not 401 are swallowed. A 401, any other throwable, and
     * kinds 2, 3, 7 and 9 all throw.
     */
    public final void handleError(Throwable throwable)
    {
        switch (kind) {
            case 1:
            case 6:
                throwable.printStackTrace();
                if (throwable instanceof HttpException) {
                    if (((HttpException) throwable).o == 401) {
                        throw null;
                    }
                } else if (!(throwable instanceof SocketTimeoutException) && !(throwable instanceof UnknownHostException)) {
                    throw null;
                }
                return;
            default:
                throw null;
        }
    }

    @Override
    public final Object invoke(Object o) {
        NoResult result = NoResult.INSTANCE;
        switch (kind) {
            case 0:
            case 4: {
                PagingEntity it = (PagingEntity) o;
                throw null;
            }
            case 1:
            case 2:
            case 3:
            case 6:
            case 7:
            case 9:
                handleError((Throwable) o);
                return result;
            default:
                throw null;
        }
    }
}
