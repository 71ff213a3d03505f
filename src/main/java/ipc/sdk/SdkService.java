/*
 * Declares a Binder client interface for a remote service that returns device strings (device id,
 * serial number, MAC address, model, version name, token) and two boolean checks. Every interface
 * method is implemented by the nested Proxy, which is built from an IBinder and talks to the
 * remote side through it. Each call takes a request and a reply Parcel from the pool, writes the
 * interface token and any argument, and sends them with that method's fixed transaction code. It
 * then lets readException rethrow any error the remote side wrote, and reads the result from the
 * reply. Both parcels go back to the pool in a finally block, so they are returned even when a
 * call throws.
 */
package ipc.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SdkService extends IInterface {

    abstract class Stub extends Binder implements SdkService {

        /**
         * Only read inside the branch taken when transact returns false; execution then goes on to
         * readException and the reply read either way.
         */
        public static final int defaultCode = 0;

        public static final class Proxy implements SdkService {

            /**
             * Every transaction goes through this binder, and asBinder hands it back so the
             * platform can tell which remote object this proxy stands for.
             */
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                // Both parcels are recycled in the finally block, reply first, whether transact,
                // readException or readString throws or not.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token before it reads any arguments, so every
                    // method writes the same literal first.
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    // Code 1 selects this call on the remote side; flags 0 make the call
                    // synchronous, so the reply is filled by the time transact returns.
                    if (!remote.transact(1, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    // Throws the exception the remote side wrote ahead of the result, so the
                    // string is only read when the call succeeded.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getSerialNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    // The codes are not contiguous (1, 7, 8, 9, 10, 11, 36, 37), and each must
                    // match the number the remote side dispatches on for the same method.
                    if (!remote.transact(7, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getMacAddress() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    if (!remote.transact(8, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getModel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    if (!remote.transact(9, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean checkPermission(String permission) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Starts false and is returned after the finally block; if anything in the try
                // throws, the exception propagates instead of this default.
                boolean result = false;
                try {
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    // The argument follows the token, and the remote side must read it in that
                    // order.
                    data.writeString(permission);
                    if (!remote.transact(10, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    reply.readException();
                    // The boolean travels as an int, so 1 (or any non-zero value) gives true and 0
                    // gives false.
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final boolean isActive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    if (!remote.transact(11, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public final String getVersionName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    if (!remote.transact(36, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.shoonyaos.sdk.SDKService");
                    if (!remote.transact(37, data, reply, 0)) {
                        int ignored = defaultCode;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String getDeviceId() throws RemoteException;

    String getSerialNumber() throws RemoteException;

    String getMacAddress() throws RemoteException;

    String getModel() throws RemoteException;

    /**
     * The permission string is passed unchanged, and the answer comes wholly from the remote side.
     */
    boolean checkPermission(String permission) throws RemoteException;

    boolean isActive() throws RemoteException;

    String getVersionName() throws RemoteException;

    String getToken() throws RemoteException;
}
