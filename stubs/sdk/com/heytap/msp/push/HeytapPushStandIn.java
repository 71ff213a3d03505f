/*
 * Stand-in for the OPPO / HeyTap push service side: the entry point tests and the stand-in
 * backend call to deliver a data message. It starts the app's data message service with it
 * (under Robolectric: take the started intent and run the service with it).
 */
package com.heytap.msp.push;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.heytap.msp.push.service.DataMessageCallbackService;

import java.util.UUID;

public final class HeytapPushStandIn {
    private HeytapPushStandIn() {}

    /**
     * Delivers a data message; compat picks the older (ColorOS) service's action. Returns null
     * (nothing sent) while the app has not registered.
     */
    public static Intent deliverDataMessage(Context context, String title, String content, boolean compat) {
        if (HeytapPushManager.prefs(context).getString("register_id", null) == null) return null;
        Intent intent = new Intent(compat ? CompatibleDataMessageCallbackService.ACTION : DataMessageCallbackService.ACTION)
                .setPackage(context.getPackageName())
                .putExtra("messageID", UUID.randomUUID().toString())
                .putExtra("title", title).putExtra("content", content);
        context.startService(intent);
        return intent;
    }
}
