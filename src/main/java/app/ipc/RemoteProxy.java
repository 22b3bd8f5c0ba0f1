/*
 * Client-side Binder proxy base that sends transactions to a remote IBinder and manages Parcel
 * recycling. Callers build a request with obtainRequestParcel, write their arguments, then pass it
 * to one of three transact helpers, each of which recycles the request. transactAndRead and
 * transactUnchecked hand back a reply that the caller must read and recycle.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;
    public final int mode;

    public RemoteProxy(IBinder remote, String descriptor, int mode) {
        this.mode = mode;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Flags 0 make the call synchronous, and readException rethrows any exception the remote side
     * wrote into the reply.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        // The stub side checks this token with enforceInterface, so it has to come before any
        // arguments.
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Works like transactAndRead, but checked exceptions such as RemoteException leave through
     * rethrow without being declared.
     */
    public final Parcel transactUnchecked(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void transactAndRecycle(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast checks nothing at runtime, so the throwable passes through
        // unchanged. The method never returns; callers write throw rethrow(...) only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
