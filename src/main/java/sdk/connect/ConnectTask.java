/*
 * Gates a connection callback on an optional activity check against the SDK service. When
 * checkActive is set and the API level is at least 4, an inactive service fails the result
 * callback with InactiveSDKException and the connection callback never runs. Any RemoteException
 * from the check or from onConnected also goes to onFailure. Callbacks run on whatever thread
 * calls run.
 */
package sdk.connect;

import android.os.RemoteException;

import io.esper.devicesdk.exceptions.InactiveSDKException;

/**
 * Task that runs the connected callback, optionally failing first if the SDK is not active.
 */
public final class ConnectTask implements Runnable {
    public final DeviceSdkClient client;
    public final boolean checkActive;
    public final DeviceSdkClient.ResultCallback callback;
    public final DeviceSdkClient.ConnectionCallback connectedCallback;

    public ConnectTask(DeviceSdkClient client, boolean checkActive, DeviceSdkClient.ResultCallback callback,
                       DeviceSdkClient.ConnectionCallback connectedCallback) {
        this.client = client;
        this.checkActive = checkActive;
        this.callback = callback;
        this.connectedCallback = connectedCallback;
    }

    @Override
    public void run() {
        DeviceSdkClient.ConnectionCallback cb = this.connectedCallback;

        boolean supportsActiveCheck = false;
        try {
            if (this.checkActive) {
                // Below API level 4 the service is not asked, so the connection callback runs as
                // if the SDK were active.
                if (client.getApiLevel() >= 4) {
                    supportsActiveCheck = true;
                }
                if (supportsActiveCheck) {
                    boolean isActive = DeviceSdkClient.sdkService.isActive();
                    if (!isActive) {
                        this.callback.onFailure(new InactiveSDKException());
                        return;
                    }
                }
            }
            cb.onConnected();
        } catch (RemoteException remoteException) {
            this.callback.onFailure(remoteException);
            remoteException.printStackTrace();
        }
    }
}
