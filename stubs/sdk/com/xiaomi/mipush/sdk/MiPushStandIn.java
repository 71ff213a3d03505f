/*
 * Stand-in for the MiPush service side: the entry point tests and the stand-in backend call to
 * deliver a pass-through message to the app's MiPush receiver.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public final class MiPushStandIn {
    private MiPushStandIn() {}

    /** Delivers a pass-through message; false (nothing sent) when not registered or paused. */
    public static boolean deliverPassThroughMessage(Context context, String content) {
        if (!MiPushClient.canDeliver(context)) return false;
        context.sendBroadcast(new Intent(MiPushClient.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("kind", "passthrough")
                .putExtra("message", new MiPushMessage(UUID.randomUUID().toString(), content)));
        return true;
    }
}
