/*
 * Server-side Binder base that registers itself under an interface descriptor and routes incoming
 * transactions to dispatchTransaction, which subclasses override. The default returns false, which
 * reports an unknown code. With mode 1 the given descriptor is ignored and a fixed one is attached
 * instead.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public final int mode;

    public RemoteStub(String descriptor, int mode) {
        this.mode = mode;

        if (mode != 1) {
            attachInterface(this, descriptor);
            return;
        }

        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, so Binder handles them first
        // and the subclass sees only the ones it declines.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (!super.onTransact(code, data, reply, flags)) {
                return dispatchTransaction(code, data, reply);
            }
            return true;
        }

        // A request whose token differs from the attached descriptor is rejected here with a
        // SecurityException.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }
}
