/*
 * Stand-in for the OPPO / HeyTap push SDK's service facts that its message statistics use: the
 * package of the phone's push (MCS) service and the action its statistics service answers. No
 * such service is installed here, so the package lookups in the statistics find nothing.
 */
package com.heytap.mcssdk;

import android.content.Context;

public final class PushService {
    private PushService() {}

    public static String getMcsPackageName(Context context) {
        return "com.heytap.mcs";
    }

    public static String getServiceAction(Context context) {
        return "com.heytap.mcs.action.RECEIVE_SDK_MESSAGE";
    }
}
