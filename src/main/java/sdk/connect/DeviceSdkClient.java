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

import ipc.sdk.SdkService;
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

    /**
     * The one client of this process, bound through the application context on first use.
     */
    public static DeviceSdkClient getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new DeviceSdkClient(context.getApplicationContext());
            }
            return instance;
        }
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
        // Binding through the application context keeps the connection
        // independent of the caller's lifetime. bound is false when the service cannot be bound.
        bound = context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.v("EsperDeviceSDK", "SDK service present: " + bound);
    }

    public final void connectThen(ResultCallback callback, ConnectionCallback connectedCallback,
                                  boolean checkActive) {
        ConnectTask todo = new ConnectTask(this, checkActive, callback, connectedCallback);
        // Without a service to talk to, the callback is told the SDK was not found.
        Runnable fallback = () -> handler.post(new ResultDispatcher(callback, 0));
        Runnable taskRunnable = () -> {
            boolean connected = true;
            synchronized (lock) {
                IBinder binder = sdkBinder;
                // A connection counts as live only with a remote service and a binder that is
                // alive and answers a ping.
                boolean disconnected = !(sdkService != null && binder != null && binder.isBinderAlive()
                        && binder.pingBinder());
                if (disconnected) {
                    // When the service could not be bound, a lost connection fails at once.
                    if (!bound) {
                        connected = false;
                    } else {
                        bindToService();
                        try {
                            // Wait up to ten seconds after binding.
                            lock.wait(10000L);
                            if (sdkService == null) {
                                connected = false;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            if (sdkService == null) {
                                connected = false;
                            }
                        }
                    }
                }
            }
            // Both callbacks run after the lock is released.
            if (connected) {
                todo.run();
            } else {
                fallback.run();
            }
        };
        // Binder calls run on the background executor rather than the main thread.
        BackgroundExecutor.executor.execute(taskRunnable);
    }

    /**
     * Answers, on the main thread, whether the SDK is active on this device.
     */
    public final void isActivated(ResultCallback callback) throws RemoteException {
        new ConnectedDispatcher(this, callback, 0).onConnected();
    }

    /**
     * Answers, on the main thread, the device details the service reports.
     */
    public final void deviceInfo(ResultCallback callback) throws RemoteException {
        new ConnectedDispatcher(this, callback, 1).onConnected();
    }

    /**
     * Activates the SDK with the given token: answers null once the service reports the SDK
     * active, else fails with ActivationFailedException.
     */
    public final void activate(String token, ResultCallback callback) throws RemoteException {
        handler.post(new ResultDispatcher(callback, sdkService.isActive() ? 2 : 3));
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
