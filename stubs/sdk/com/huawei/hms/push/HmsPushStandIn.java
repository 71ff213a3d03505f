/*
 * Stand-in for the Huawei push server side: the entry point tests and the stand-in backend call
 * to deliver a data message. It starts the app's HmsMessageService with the message (under
 * Robolectric: take the started intent and run the service with it).
 */
package com.huawei.hms.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hms.aaid.HmsInstanceId;

import java.util.HashMap;
import java.util.Map;

public final class HmsPushStandIn {
    private HmsPushStandIn() {}

    /** Delivers a data message; null (nothing sent) without a token. */
    public static Intent deliverDataMessage(Context context, Map<String, String> data) {
        SharedPreferences prefs = HmsInstanceId.prefs(context);
        if (prefs.getString("token", null) == null) return null;
        Intent intent = new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName())
                .putExtra("event", "message").putExtra("data", new HashMap<>(data));
        context.startService(intent);
        return intent;
    }
}
