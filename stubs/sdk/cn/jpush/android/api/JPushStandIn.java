/*
 * Stand-in for the JPush SDK's delivery side (what the JPush servers and SDK do when a
 * notification arrives): the entry point tests and the stand-in backend call to deliver one.
 * The notification is posted like JPush posts it; tapping it opens the app's launcher activity
 * with the "JMessageExtra" JSON extra (msg_id, n_title, n_content, n_extras).
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

public final class JPushStandIn {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private JPushStandIn() {}

    /**
     * Delivers a notification to a registered device. Returns the notification id, or -1 when the
     * device has not registered (no consent or init not called), as JPush delivers nothing then.
     *
     * @param extrasJson the "n_extras" object as JSON text (may be null)
     */
    public static int deliverNotification(Context context, String title, String content, String extrasJson)
            throws JSONException {
        if (JPushInterface.getRegistrationID(context).isEmpty()) return -1;
        int id = NEXT_ID.getAndIncrement();
        JSONObject message = new JSONObject();
        message.put("msg_id", String.valueOf(id));
        message.put("n_title", title);
        message.put("n_content", content);
        message.put("n_extras", extrasJson == null ? new JSONObject() : new JSONObject(extrasJson));
        Intent open = clickIntent(context, message.toString());
        PendingIntent pending = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("JPush", "JPush", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "JPush");
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build();
        manager.notify("JPush", id, notification);
        return id;
    }

    /** The intent JPush starts when the user taps a notification carrying this message JSON. */
    public static Intent clickIntent(Context context, String messageJson) {
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) open = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        open.putExtra("JMessageExtra", messageJson);
        return open;
    }
}
