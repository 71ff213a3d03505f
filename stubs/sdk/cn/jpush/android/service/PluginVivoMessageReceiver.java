/*
 * Stand-in for the JPush SDK's vivo plugin: takes the vivo token and messages the app relays to
 * it. The token is kept as JPush's vivo channel token; a pass-through message is shown as a JPush
 * notification; a tapped vivo notification opens the app as a JPush notification tap does.
 */
package cn.jpush.android.service;

import android.content.Context;

import cn.jpush.android.api.JPushStandIn;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class PluginVivoMessageReceiver {
    public void onReceiveRegId(Context context, String regId) {
        context.getApplicationContext().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE)
                .edit().putString("vivo_token", regId).apply();
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        Map<String, String> params = message.getParams();
        try {
            JPushStandIn.deliverNotification(context, params.get("title"), params.get("content"), params.get("n_extras"));
        } catch (JSONException e) {
            android.util.Log.w("JIGUANG-vivo", "bad n_extras in vivo message", e);
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        JSONObject json = new JSONObject();
        try {
            json.put("n_title", message.getTitle());
            json.put("n_content", message.getContent());
            String extras = message.getParams().get("n_extras");
            json.put("n_extras", extras == null ? new JSONObject() : new JSONObject(extras));
        } catch (JSONException e) {
            android.util.Log.w("JIGUANG-vivo", "bad n_extras in vivo notification", e);
        }
        context.startActivity(JPushStandIn.clickIntent(context, json.toString()));
    }
}
