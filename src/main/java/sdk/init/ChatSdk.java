/*
 * Sets up and drives an embedded customer chat: the constructor saves the app key and host to
 * preferences and, on the main thread, starts a background initialisation. openChatActivity builds
 * an Information profile from account credentials and launches the chat screen with it, while
 * stopSession tears the session down. openChatActivity refuses to launch unless the constructor
 * stored its init flag earlier, so construction must come first. Apart from the appKey field, the
 * methods share state only through preferences and PrefsUtil.
 */
package sdk.init;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.zaldavan.internal.android.network.models.AccountCredentials;
import com.sobot.chat.conversation.SobotChatActivity;
import com.sobot.chat.server.SobotSessionServer;

import chatinit.AvailabilityPollingInterval;
import chatinit.CourierArrivalInfo;

import textutil.TextUtils2;

import hostsetup.Dispatch;

import chatutil.AccountConfiguration;
import chatutil.ImmutableEcdPerformance;
import chatutil.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

import app.model2.Information;

import chatcontext.JsonNames;

import net.selnedor.MsgCenterManager;

import mapcodec.MapEncoder;

import hostcache.HostConfig;

public final class ChatSdk {
    /**
     * Copied into both key fields of every Information built by buildUserInfo, and assigned even
     * when the constructor returns early.
     */
    public final String appKey;

    public ChatSdk(String appKey, Context context) {
        this.appKey = appKey;
        // The host is set before the argument check, so it is in place even when a null context or
        // empty key makes the constructor return without saving anything.
        Dispatch.setHost("https://www.soboten.com");
        if ((context == null) || TextUtils.isEmpty(appKey)) {
            Log.e(AvailabilityPollingInterval.TAG, "initSobotSDK  参数为空 context:" + context + "  appkey:" + appKey);
            return;
        }
        try {
            HostConfig.save(context, Dispatch.getHost());
            JsonNames.appContext = context;
            PrefsUtil.cache = null;
            // The app key is stored twice under "sobot_appkey_chat": once directly in the
            // "sobot_config" preferences file and once through PrefsUtil.
            SharedPreferences.Editor editor = context.getSharedPreferences("sobot_config", Context.MODE_PRIVATE).edit();
            editor.putString("sobot_appkey_chat", appKey).apply();
            PrefsUtil.putString(context, "sobot_appkey_chat", appKey);
            // openChatActivity checks this flag; stopSession removes several other keys but leaves
            // this one set.
            PrefsUtil.putBoolean(context, "sobot_config_initsdk", true);
            PrefsUtil.putString(context, "sobot_config_appkey", appKey);
            PrefsUtil.putString(context, "sobot_save_host_after_initsdk", Dispatch.getHost());
            // The language settings are reset to empty or off each time the constructor gets this
            // far.
            PrefsUtil.putValue(context, null, "SobotLanguage");
            PrefsUtil.putString(context, "sobot_user_setting_language", "");
            PrefsUtil.putBoolean(context, "sobot_use_language", false);
            PrefsUtil.putString(context, "sobot_language_string_path", "");
            context.getApplicationContext();
            // The storage root and the background init are only set up on the main thread
            boolean isMainThread = false;
            // If checking the looper throws, isMainThread stays false and the setup below is
            // skipped.
            try {
                isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            } catch (Exception e2) {
            }
            if (isMainThread) {
                AccountConfiguration.setStorageRoot(context.getFilesDir().getPath());

                // CourierArrivalInfo runs on its own thread, so the constructor returns without
                // waiting for it; an exception earlier in this block skips it.
                new Thread(new CourierArrivalInfo(context, appKey)).start();

            }
        } catch (Exception e3) {
        }
    }

    public final void openChatActivity(Context context, AccountCredentials creds, String displayName) {
        // The profile is built before the null-context check, so creds is read even when the
        // method then returns without launching.
        Information userInfo = buildUserInfo(creds, displayName);
        String str = AvailabilityPollingInterval.TAG;
        if (context == null) {
            Log.e(str, "Information is Null!");
            return;
        }
        // Without the flag written by the constructor, only an error is logged and no activity
        // starts.
        if (!PrefsUtil.getBoolean(context, "sobot_config_initsdk", false)) {
            Log.e(str, "\u8bf7\u5728Application\u4e2d\u8c03\u7528\u3010ZCSobotApi.initSobotSDK()\u3011\u6765\u521d\u59cb\u5316SDK!");
        } else {
            Intent intent = new Intent(context, SobotChatActivity.class);
            Bundle bundle = new Bundle();
            // The Information goes inside a nested Bundle under "sobot_bundle_info", which is itself
            // the "sobot_bundle_information" extra.
            bundle.putSerializable("sobot_bundle_info", userInfo);
            intent.putExtra("sobot_bundle_information", bundle);
            // NEW_TASK lets a context that is not an activity, such as the application context,
            // start the screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public final Information buildUserInfo(AccountCredentials creds, String displayName) {
        Information info = new Information();
        info.appKey = appKey;
        info.chatAppKey = appKey;
        info.channelType = 1;
        info.enableSatisfaction = false;
        info.transferType = 1;
        info.enablePoll = false;
        info.cameraMode = 1;
        info.enableRecord = false;
        // An empty displayName leaves nickname and displayName at whatever Information holds by
        // default.
        if (!TextUtils2.isEmpty(displayName)) {
            info.nickname = displayName;
            info.displayName = displayName;
        }
        // Both user id fields and both user key fields get the same value from creds.getSecret().
        info.userIdPrimary = info.userId = creds.getSecret();
        info.userKeyPrimary = info.userKey = creds.getSecret();
        Map<String, String> customFields = new HashMap();

        // Each custom field is added only when its source value is non-empty; if neither is, an
        // empty map is encoded.
        if (!ImmutableEcdPerformance.isNullOrEmpty(creds.getSecret())) {
            customFields.put("customField1", String.format("https://tools.company.example/users/%s", creds.getSecret()));
        }

        if (!ImmutableEcdPerformance.isNullOrEmpty(creds.getRegion())) {
            customFields.put("customField2", String.format("https://tools.company.example/organizations/%s/brands", creds.getRegion()));
        }

        info.customFields = MapEncoder.encode(customFields);
        // Encoded a second time from the same map, so the two fields hold equal but separately
        // produced values.
        info.customFieldsCopy = MapEncoder.encode(customFields);

        info.enableOnline = true;
        info.sessionLimit = 99;

        return info;
    }

    public static void stopSession(Context context) {
        String str = AvailabilityPollingInterval.TAG;
        // This call happens before the null check, with whatever context was passed in.
        PrefsUtil.putBoolean(context, "sobot_is_exit", true);
        if (context != null) {
            try {
                MsgCenterManager.getInstance(context).getCacheClient().disconnect();
                MsgCenterManager.getInstance(context).clearUnion();
                context.stopService(new Intent(context, SobotSessionServer.class));
                // cid and uid are read before their keys are removed below, so the logout at the
                // end can still use them.
                String cid = PrefsUtil.getString(context, "sobot_cid_chat", "");
                String uid = PrefsUtil.getString(context, "sobot_uid_chat", "");
                PrefsUtil.remove(context, "sobot_wslinkbak_chat");
                PrefsUtil.remove(context, "sobot_wslinkdefault_chat");
                PrefsUtil.remove(context, "sobot_uid_chat");
                PrefsUtil.remove(context, "sobot_cid_chat");
                PrefsUtil.remove(context, "sobot_puid_chat");
                PrefsUtil.remove(context, "sobot_appkey_chat");

                // The server logout runs only when both ids were stored; its callback ignores the
                // result.
                if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(uid)) {
                    MsgCenterManager.getInstance(context).getCacheClient().logoutUser(cid, uid, data -> { });
                }
            } catch (Exception exception) {
                // A failure at any step skips the remaining teardown steps and is only printed.
                exception.printStackTrace();
            }
        }
    }
}
