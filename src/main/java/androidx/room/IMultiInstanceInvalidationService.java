/*
 * Defines a Binder contract for registering and unregistering invalidation callbacks and for
 * broadcasting invalidated table names to other processes. Stub runs on the receiving side: it
 * checks the interface token, decodes each parcel and dispatches to the abstract methods. Proxy
 * runs on the calling side and writes the same fields in the same order onto a remote IBinder.
 * Codes 1, 2 and 3 (baseTransactionCode plus an offset) select register, unregister and
 * broadcastInvalidation, and both classes must keep this mapping. Broadcasts are one-way, so no
 * reply is sent or awaited.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {
  /**
   * Sends the invalidated tables to the service as a one-way call.
   *
   * @param tables The invalidated tables.
   * @param senderId Sender's client id.
   */
  void broadcastInvalidation(String[] tables, int senderId) throws RemoteException;

  /**
   * Proxy returns the int the remote side wrote into the reply, after rethrowing any exception
   * that side reported.
   */
  int register(IMultiInstanceInvalidationCallback callback, String tableNames)
      throws RemoteException;
  /**
   * Unregisters a client.
   *
   * @param clientId A valid client id.
   */
  void unregister(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;
  abstract class Stub extends Binder implements IMultiInstanceInvalidationService {
    public static final int baseTransactionCode = 0;
    public Stub() {
      // Attaching this object under the descriptor lets queryLocalInterface return it directly to
      // callers in the same process, so no proxy is needed there.
      this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
        // Codes 1 to 3 fall inside the call range, so each must begin with this descriptor token;
        // Parcel.enforceInterface throws SecurityException on a mismatch.
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
      }
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString("androidx.room.IMultiInstanceInvalidationService");
          return true;
        }
        case 1: {
          IMultiInstanceInvalidationCallback callback = null;
          // Reads must follow Proxy.register's write order (callback binder, then string). A null
          // binder gives a null callback; a same-process binder is used as is, and any other is
          // wrapped in a callback Proxy.
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            IInterface iin = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iin != null && iin instanceof IMultiInstanceInvalidationCallback) {
              callback = (IMultiInstanceInvalidationCallback) iin;
            } else {
              callback = new IMultiInstanceInvalidationCallback.Stub.Proxy(binder);
            }
          }
          String name = data.readString();
          int result = ((Stub) this).register(callback, name);
          // The no-exception marker must come before the result, because Proxy calls readException
          // before readInt.
          reply.writeNoException();
          reply.writeInt(result);
          return true;
        }
        case 2: {
          IMultiInstanceInvalidationCallback callback = null;
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            IInterface iin = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iin != null && iin instanceof IMultiInstanceInvalidationCallback) {
              callback = (IMultiInstanceInvalidationCallback) iin;
            } else {
              callback = new IMultiInstanceInvalidationCallback.Stub.Proxy(binder);
            }
          }
          int clientId = data.readInt();
          ((Stub) this).unregister(callback, clientId);
          reply.writeNoException();
          return true;
        }
        case 3: {
          // senderId is read before the array because Proxy writes it first; nothing goes into
          // reply, since the caller sends this one-way.
          int senderId = data.readInt();
          String[] tables = data.createStringArray();
          ((Stub) this).broadcastInvalidation(tables, senderId);
          return true;
        }
        default: {
          // Unknown codes go to Binder's default handling, which returns false for codes it does
          // not recognize.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static final class Proxy implements IMultiInstanceInvalidationService {
      public final IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final int register(IMultiInstanceInvalidationCallback callback, String tableNames)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
          // Sends the callback's binder so the service can call back into this process.
          data.writeStrongInterface(callback);
          data.writeString(tableNames);
          remote.transact(Stub.baseTransactionCode + 1, data, reply, 0);
          // Rethrows on this thread any exception the remote side wrote, before the result is
          // read.
          reply.readException();
          return reply.readInt();
        } finally {
          // Both parcels are recycled even when transact or readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public final void broadcastInvalidation(String[] tables, int senderId) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
          data.writeInt(senderId);
          data.writeStringArray(tables);
          // FLAG_ONEWAY returns without waiting for the service, so no reply parcel is created and
          // remote exceptions cannot reach the caller.
          remote.transact(Stub.baseTransactionCode + 3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }

      @Override
      public final void unregister(IMultiInstanceInvalidationCallback callback, int clientId)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
          data.writeStrongInterface(callback);
          data.writeInt(clientId);
          remote.transact(Stub.baseTransactionCode + 2, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
