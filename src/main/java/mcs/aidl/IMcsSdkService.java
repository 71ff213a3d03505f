/*
 * Binder interface with a single call, sendBundle. The nested Proxy wraps a remote IBinder and
 * writes the interface token, a presence marker and the bundle into a request parcel. It then runs
 * a blocking transaction and rethrows any exception the remote side wrote into the reply.
 */
package mcs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMcsSdkService extends IInterface {


    void sendBundle(Bundle bundle) throws RemoteException;
    
    abstract class Stub extends Binder implements IMcsSdkService {

        public static final int TRANSACTION_sendBundle = 0;

        public static final class Proxy implements IMcsSdkService {

            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void sendBundle(Bundle bundle) throws RemoteException {
                // Both parcels come from the shared pool and go back to it in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The 1 marks the bundle as present; bundle is dereferenced right after, so a
                    // null bundle throws NullPointerException.
                    _data.writeInt(1);
                    bundle.writeToParcel(_data, 0);
                    // Flags 0 make this a two-way call, so it blocks until the reply parcel is
                    // filled.
                    if (!remote.transact(
                                   1,
                                   _data,
                                   _reply,
                                   0)) {
                        int unused = Stub.TRANSACTION_sendBundle;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
