/*
 * Stand-in for the vivo push SDK's client. initialize needs the app's api_key/app_id meta-data;
 * turnOnPush registers the device (the registration id is kept) and hands it to the app's
 * receiver by broadcast; turnOffPush switches delivery off. Messages arrive only through
 * VivoPushStandIn.
 */
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.vivo.push.util.VivoPushException;

import java.util.UUID;

public class PushClient {
    /** Broadcast action of the app's vivo receiver (declare it on the receiver's intent-filter). */
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";

    private static PushClient instance;

    private final Context context;
    private volatile boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context);
        return instance;
    }

    /** Whether this device offers vivo push (the stand-in service is always there). */
    public boolean isSupport() {
        return true;
    }

    public void initialize() throws VivoPushException {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null || meta.get("com.vivo.push.app_id") == null || meta.get("com.vivo.push.api_key") == null) {
                throw new VivoPushException(10005, "com.vivo.push.app_id / api_key meta-data missing");
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new VivoPushException(10003, e.toString());
        }
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(102);
            return;
        }
        SharedPreferences prefs = prefs();
        String regId = prefs.getString("reg_id", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("reg_id", regId).apply();
        }
        prefs.edit().putBoolean("on", true).apply();
        listener.onStateChanged(0);
        context.sendBroadcast(new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("method", "regId").putExtra("regId", regId));
    }

    public void turnOffPush(IPushActionListener listener) {
        if (!initialized) {
            listener.onStateChanged(102);
            return;
        }
        prefs().edit().putBoolean("on", false).apply();
        listener.onStateChanged(0);
    }

    /** The registration id handed out by turnOnPush, or null before it. */
    public String getRegId() {
        return prefs().getString("reg_id", null);
    }

    boolean isPushOn() {
        return prefs().getBoolean("on", false);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("vivo_push_standin", Context.MODE_PRIVATE);
    }
}
