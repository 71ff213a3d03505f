package sdk.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.callback.SwitchRunnable;
import ipc.sdk.SdkService;
import app.tasks2.TaskRunnable;
import util.BackgroundExecutor;
import util.SettingsReader;

/**
 * The client that deals with the Esper SDK service. Owns a {@link SdkService} that executes commands on the SDK service.
 */
public final class DeviceSdkClient {
    public static final Object lock = new Object();
    public static final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.i("EsperDeviceSDK", "onServiceConnected: connected to SDK service");
            SdkService connected;
            if (service == null) {
                connected = null;
            } else {
                // In the same process this returns the service object itself; otherwise the raw
                // binder is wrapped in a proxy.
                IInterface localInterface = service.queryLocalInterface("com.shoonyaos.sdk.SDKService");
                connected = localInterface instanceof SdkService
                        ? (SdkService) localInterface
                        : new SdkService.Stub.Proxy(service);
            }
            DeviceSdkClient.sdkService = connected;
            sdkBinder = service;
            // Both fields are assigned before notifying, so a thread woken on lock sees the new
            // service.
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("EsperDeviceSDK", "onServiceDisconnected: disconnected from SDK service");
            // Only sdkService is cleared, so callers must check it for null before use.
            DeviceSdkClient.sdkService = null;
        }
    };
    public static SdkService sdkService;
    public static IBinder sdkBinder;
    public static DeviceSdkClient instance;
    public final Context context;
    public final Handler handler;
    public boolean bound;

    public DeviceSdkClient(Context context) {
        this.context = context;
        // The main looper is used so that results posted here reach callbacks on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        bindToService();
    }

    public interface ConnectionCallback {
        void onConnected() throws RemoteException;
    }

    public interface ResultCallback<T> {
        void onResponse(T t);

        void onFailure(Exception e);
    }

    public final void bindToService() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("io.shoonya.shoonyadpc", "com.shoonyaos.shoonyadpc.services.EsperSDKService"));
        // Flag 1 is BIND_AUTO_CREATE. Binding through the application context keeps the connection
        // independent of the caller's lifetime. bound is false when the service cannot be bound.
        bound = context.getApplicationContext().bindService(intent, serviceConnection, 1);
        Log.v("EsperDeviceSDK", "SDK service present: " + bound);
    }

    public final void connectThen(ResultCallback callback, ConnectionCallback connectedCallback,
                                  boolean checkActive) {
        ConnectTask todo = new ConnectTask(this, checkActive, callback, connectedCallback);
        TaskRunnable fallback = new TaskRunnable(25, this, callback);
        SwitchRunnable taskRunnable = new SwitchRunnable(10, this, todo, fallback);
        // Binder calls run on the background executor rather than the main thread.
        BackgroundExecutor.executor.execute(taskRunnable);
    }

    public final int getApiLevel() {
        int defVal = Integer.MIN_VALUE + 1;
        int apiLevel = SettingsReader.readInt(defVal, "device-sdk-api-level", this.context);

        // The reader returned the default, so the setting is absent and the level is 0. Callers
        // then skip the level 3 and level 4 calls.
        if (apiLevel == defVal) {
            return 0;
        }
        boolean hasManagement = true;
        // Any stored value other than MIN_VALUE is used as the level.
        if (apiLevel != Integer.MIN_VALUE) {
            return apiLevel;
        }

        // A stored MIN_VALUE defers to sdk_appOp_management. A value of 1 gives level 2; an absent
        // or other value gives level 1.
        int mgmt = SettingsReader.readInt(Integer.MIN_VALUE, "sdk_appOp_management", this.context);
        if (mgmt == Integer.MIN_VALUE) {
            hasManagement = false;
        }
        return !hasManagement || mgmt != 1 ? 1 : 2;
    }
}
