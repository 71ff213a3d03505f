/*
 * Stand-in for the Sobot customer-service SDK's background initialisation task (started by the
 * app's chat set-up on the main thread). The real task fetches the SDK's configuration from Sobot's
 * servers; this one reaches no server: it records the app key it initialised, so the chat can open.
 */
package chatinit;

import android.content.Context;

import chatutil.PrefsUtil;

public final class CourierArrivalInfo implements Runnable {
    private final Context context;
    private final String appKey;

    public CourierArrivalInfo(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    @Override
    public void run() {
        PrefsUtil.putString(context, "sobot_init_appkey", appKey);
    }
}
