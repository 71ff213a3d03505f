package sdk.connect;

import android.os.RemoteException;

import deviceinfo.DeviceInfo;

/**
 * Runs a command on the SDK service once the SDK client is connected, and posts the result to the callback.
 */
public final class ConnectedDispatcher implements DeviceSdkClient.ConnectionCallback {

    public final int mode;
    public final DeviceSdkClient client;
    public final DeviceSdkClient.ResultCallback callback;

    public ConnectedDispatcher(DeviceSdkClient client, DeviceSdkClient.ResultCallback callback,
                               int mode) {
        this.mode = mode;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onConnected() throws RemoteException {
        // Mode 0 reports whether the SDK is active; any other mode fetches the device details.
        switch (mode) {
            case 0: {
                // Only services at API level 4 or above support isActive; older services are
                // reported as active through ResultDispatcher code 1, which answers true.
                if (client.getApiLevel() >= 4) {
                    boolean isActive = DeviceSdkClient.sdkService.isActive();
                    // Results are posted to the client's main-looper handler, so the callback runs
                    // on the main thread.
                    client.handler.post(() -> this.callback.onResponse(isActive));
                } else {
                    client.handler.post(new ResultDispatcher(callback, 1));
                }
                break;
            }
            default: {
                String deviceId = DeviceSdkClient.sdkService.getDeviceId();
                String serialNumber = null;
                String macAddress = null;
                String model = null;
                String version = null;
                String manufacturer = null;
                // Below API level 3 only the device id is queried, so the other five fields reach
                // DeviceInfo as null.
                if (client.getApiLevel() >= 3) {
                    serialNumber = DeviceSdkClient.sdkService.getSerialNumber();
                    macAddress = DeviceSdkClient.sdkService.getMacAddress();
                    model = DeviceSdkClient.sdkService.getModel();
                    version = DeviceSdkClient.sdkService.getVersionName();
                    manufacturer = DeviceSdkClient.sdkService.getToken();
                }
                DeviceInfo device = new DeviceInfo(deviceId, serialNumber, macAddress, model,
                        version, manufacturer);
                client.handler.post(() -> callback.onResponse(device));
                break;
            }
        }
    }
}
