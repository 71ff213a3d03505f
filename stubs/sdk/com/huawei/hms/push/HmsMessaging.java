/*
 * Stand-in for the Huawei HMS messaging switch: turnOnPush / turnOffPush set whether data
 * messages are delivered (see HmsPushStandIn); both complete at once.
 */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;

public final class HmsMessaging {
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public Task<Void> turnOnPush() {
        HmsInstanceId.prefs(context).edit().putBoolean("push_on", true).apply();
        return Task.completed(null, null);
    }

    public Task<Void> turnOffPush() {
        HmsInstanceId.prefs(context).edit().putBoolean("push_on", false).apply();
        return Task.completed(null, null);
    }
}
