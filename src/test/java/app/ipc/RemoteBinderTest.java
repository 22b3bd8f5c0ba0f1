/*
 * Runs a Binder stub and proxy in-process. EchoProxy writes its request into a parcel from
 * obtainRequestParcel, transacts against EchoStub directly as its IBinder, and reads the reply.
 * The stub dispatches on the transaction code: code 1 uppercases the string, code 2 writes an
 * exception into the reply, and any other code is unhandled. Both sides need the same interface
 * descriptor, so a proxy built with another descriptor is refused with SecurityException.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteBinderTest {
    private static final String DESCRIPTOR = "app.ipc.IEcho";

    static final class EchoStub extends RemoteStub {
        EchoStub() {
            super(DESCRIPTOR, 0);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            if (code == 1) {
                String text = data.readString();
                // writeNoException comes first so that the proxy's reply check finds no exception
                // before it reads the string.
                reply.writeNoException();
                reply.writeString(text.toUpperCase());
                return true;
            }
            if (code == 2) {
                // The exception travels in the reply, and transactAndRead and transactAndRecycle
                // rethrow it to the caller as IllegalStateException.
                reply.writeException(new IllegalStateException("remote failure"));
                return true;
            }
            // Returning false marks the code as unhandled, and stub.transact passes that false
            // back to its caller.
            return false;
        }
    }

    static final class EchoProxy extends RemoteProxy {
        EchoProxy(IBinder remote, String descriptor) {
            super(remote, descriptor, 0);
        }

        String echo(String text) throws RemoteException {
            Parcel data = obtainRequestParcel();
            data.writeString(text);
            Parcel reply = transactAndRead(data, 1);
            try {
                return reply.readString();
            } finally {
                reply.recycle();
            }
        }

        String echoUnchecked(String text) {
            Parcel data = obtainRequestParcel();
            data.writeString(text);
            // transactUnchecked lets this method make the call without declaring RemoteException.
            Parcel reply = transactUnchecked(data, 1);
            String result = reply.readString();
            reply.recycle();
            return result;
        }
    }

    @Test
    public void proxyRequestIsDispatchedByTheStubThroughTheBinder() throws RemoteException {
        EchoStub stub = new EchoStub();
        EchoProxy proxy = new EchoProxy(stub, DESCRIPTOR);
        assertEquals("HELLO", proxy.echo("hello"));
        assertEquals("AGAIN", proxy.echoUnchecked("again"));
        assertEquals(DESCRIPTOR, stub.getInterfaceDescriptor());
        // Because the descriptor matches, queryLocalInterface hands back the stub itself.
        assertEquals(stub, stub.queryLocalInterface(DESCRIPTOR));
    }

    @Test
    public void remoteExceptionReachesTheCallerAndWrongTokenIsRefused() throws RemoteException {
        EchoStub stub = new EchoStub();
        EchoProxy proxy = new EchoProxy(stub, DESCRIPTOR);
        assertThrows(IllegalStateException.class, () -> proxy.transactAndRead(proxy.obtainRequestParcel(), 2));
        assertThrows(IllegalStateException.class, () -> proxy.transactAndRecycle(proxy.obtainRequestParcel(), 2));
        // unknown user code: not handled
        Parcel data = proxy.obtainRequestParcel();
        Parcel reply = Parcel.obtain();
        // Code 3 reaches no branch in dispatchTransaction, so the transaction reports false.
        assertFalse(stub.transact(3, data, reply, 0));
        EchoProxy stranger = new EchoProxy(stub, "app.ipc.IOther");
        // The stranger writes a token for a different interface, so the stub rejects the call with
        // SecurityException before dispatching it.
        assertThrows(SecurityException.class, () -> stranger.echo("hello"));
    }
}
