/*
 * Binder interface with a single call that takes an ObjectHandle and options and returns a
 * RemoteModelHandle.
 */
package telemetry.events;

import android.os.IInterface;
import android.os.RemoteException;

import remote.ObjectHandle;

public interface IRemoteModelService extends IInterface {
    RemoteModelHandle requestModel(ObjectHandle handle, RemoteModelOptions options) throws RemoteException;
}
