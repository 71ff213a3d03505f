/*
 * Stand-in for the managed-device (Esper) device-policy app's SDK service
 * (io.shoonya.shoonyadpc / com.shoonyaos.shoonyadpc.services.EsperSDKService): the binder the app's
 * sdk.connect.DeviceSdkClient binds to, answering the calls of ipc.sdk.SdkService by their
 * transaction codes from the device values it is given. Tests hand it to Robolectric with
 * shadowOf(application).setComponentNameAndServiceForBindService(SdkServiceStandIn.COMPONENT, binder)
 * and publish the service's API level in the global setting "device-sdk-api-level".
 */
package com.shoonyaos.sdk;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Parcel;

public final class SdkServiceStandIn extends Binder {
    public static final ComponentName COMPONENT =
            new ComponentName("io.shoonya.shoonyadpc", "com.shoonyaos.shoonyadpc.services.EsperSDKService");
    public static final String DESCRIPTOR = "com.shoonyaos.sdk.SDKService";
    public static final String API_LEVEL_SETTING = "device-sdk-api-level";

    public volatile String deviceId;
    public volatile String serialNumber;
    public volatile String macAddress;
    public volatile String model;
    public volatile String versionName;
    public volatile String token;
    public volatile boolean active;

    public SdkServiceStandIn(String deviceId, String serialNumber, boolean active) {
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.active = active;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(deviceId);
                return true;
            case 7:
                reply.writeNoException();
                reply.writeString(serialNumber);
                return true;
            case 8:
                reply.writeNoException();
                reply.writeString(macAddress);
                return true;
            case 9:
                reply.writeNoException();
                reply.writeString(model);
                return true;
            case 11:
                reply.writeNoException();
                reply.writeInt(active ? 1 : 0);
                return true;
            case 36:
                reply.writeNoException();
                reply.writeString(versionName);
                return true;
            case 37:
                reply.writeNoException();
                reply.writeString(token);
                return true;
            default:
                return false;
        }
    }
}
