/*
 * Binder interface with one call that returns a string from the object behind an IBinder;
 * Stub.Proxy implements it by marshalling the request into Parcels and sending them through that
 * binder.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdService {
        public static final int INTERFACE_VERSION = 0;

        public static final class Proxy implements DeviceIdService {

            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends a synchronous transaction (flags 0, so the call waits for the reply), rethrows
             * through readException any exception the remote side wrote, then reads the string;
             * both parcels are recycled in every outcome.
             */
            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    remote.transact(1, data, reply, 0);
                    reply.readException();

                    return reply.readString();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
