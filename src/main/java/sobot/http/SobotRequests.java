/*
 * Sends signed form POST requests, either blocking with a returned response or queued with the
 * result going to a listener. postForm and uploadFile share the same steps: read an app id and the
 * stored last info through the context held in JsonNames, replace any empty value with a random
 * UUID, URL-encode the user id, then build a signature over app id, timestamp and encoded id. Both
 * then attach the same two params and four headers before sending. sendAsync hands its arguments
 * straight to SignedRequestManager.postSigned.
 */
package sobot.http;

import common.RxPreconditions;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.w0_2;

import app.hashing.LogHelpers;

import app.http.sign.CategoryCapabilities;
import app.http.sign.SignedRequestManager;

import com.sobot.chat.core.SobotUtil;

import request.RequestBuilder;

import prefs.PrefsUtil;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.model2.Information;

import viewmodel.OneClickWifiSelectedViewModel;

import json.JsonNames;

import form.PostBuilder;

public final class SobotRequests {
    public static void sendAsync(Object tag, String url, Map<String, String> params,
                                 SignedRequestManager.ResponseListener listener) {
        SignedRequestManager.getInstance()
                .getClass();
        SignedRequestManager.postSigned(tag, url, params, listener);
    }

    /**
     * Runs on the calling thread and blocks until the call finishes or a timeout expires; an
     * IOException from execute reaches the caller.
     */
    public static OneClickWifiSelectedViewModel postForm(Object tag, String url, Map<String, String> params)
            throws IOException {
        SignedRequestManager.getInstance()
                .getClass();

        Objects.toString(params);
        StringBuilder timeBuilder = new StringBuilder();
        String sign = "";
        // One timestamp feeds both the signature and the createTime header, so the two always
        // carry the same value.
        String createTime = LogHelpers.appendTimestamp(timeBuilder, "");
        String appId = "";
        Information lastInfoCandidate = null;
        String userId = "";
        // Any failure here, such as the stored object not casting to Information, leaves the empty
        // defaults in place; the checks below then turn those into UUIDs.
        try {
            Context context = JsonNames.context;
            if (context != null) {
                appId = PrefsUtil.getAppId(context);
                lastInfoCandidate = (Information) PrefsUtil.getObject(JsonNames.context, "sobot_last_current_info");
                if (lastInfoCandidate != null) {
                    userId = lastInfoCandidate.partnerId;
                }
            }
        } catch (Exception e) {
            // Keep the defaults.
        }

        // A new UUID is drawn on each call, so two calls without stored prefs send different appId
        // and partnerId values.
        if (TextUtils.isEmpty(appId)) {
            appId = UUID.randomUUID()
                    .toString();
        }
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID()
                    .toString();
        }

        String userIdEncoded = userId;
        try {
            // The id is encoded before signing so the signature covers the exact text sent in the
            // partnerId header; for example "a b" becomes "a+b". If encoding throws, the raw id is
            // kept.
            userIdEncoded = URLEncoder.encode(userId, "UTF-8");
            sign = SobotUtil.getKey(appId, "2", createTime, userIdEncoded, "4.0.1");
        } catch (Exception e) {
            // When signing fails and no Information was stored, sign stays empty and is still sent
            // as the header.
            e.printStackTrace();
            // Fall back to the local signature only when request info was stored
            if (lastInfoCandidate != null) {
                sign = SignedRequestManager.md5Sign(appId, createTime, userIdEncoded);
            }
        }

        PostBuilder builder = new PostBuilder();
        builder.tag = tag;
        builder.url = url;
        builder.params = params;
        builder.addParam("from", "2");
        builder.addParam("version", "4.0.1");
        builder.addHeader("appId", appId);
        builder.addHeader("partnerId", userIdEncoded);
        builder.addHeader("createTime", createTime);
        builder.addHeader("sign", sign);
        RequestBuilder requestCall = builder.build();
        // Values are in milliseconds, so 8000 gives 8 seconds each for read, write and connect.
        requestCall.readTimeout = 8000L;
        requestCall.writeTimeout = 8000L;
        requestCall.connTimeout = 8000L;
        requestCall.buildCall(null);
        // The call built just above is executed, and its result is returned directly.
        return requestCall.call.execute();
    }

    /**
     * Every key and value in params is cast to String while the summary is built, so a non-String
     * entry throws ClassCastException before any request is made.
     */
    public static void uploadFile(Object tag, String url, HashMap params, String filePath, SignedRequestManager.ResponseListener listener) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(w0_2.h("sobot---请求参数： url = ", url, ", filePath=", filePath, "  "));
        for (Object o : params.keySet()) {
            buffer.append(RxPreconditions.concat((String) o, "=")
                    .append((String) params.get(o))
                    .append(", ")
                    .toString());
        }
        buffer.toString()
                .substring(0, buffer.toString().length() - 2);
        SignedRequestManager.getInstance()
                .getClass();
        PostBuilder builder = new PostBuilder();
        // The file part is added only for a non-empty path that names an existing regular file;
        // otherwise the request goes out with no file part.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                String fileName = file.getName();
                // The part uses field name "file" and takes the file's own name, such as
                // "photo.jpg" for "/sdcard/photo.jpg".
                builder.files.add(new PostBuilder.FileInput(file, "file", fileName));
            }
        }
        String signature = "";
        String timestamp = LogHelpers.appendTimestamp(new StringBuilder(), "");
        Information candidate = null;
        String appId = "";
        String userId = "";

        // Same credential lookup and fallbacks as in postForm.
        try {
            Context context = JsonNames.context;
            if (context != null) {
                appId = PrefsUtil.getAppId(context);
                candidate = (Information) PrefsUtil.getObject(JsonNames.context, "sobot_last_current_info");
                if (candidate != null) {
                    userId = candidate.partnerId;
                }
            }
        } catch (Exception e) {
            // Preserve defaults.
        }

        if (TextUtils.isEmpty(appId)) {
            appId = UUID.randomUUID()
                    .toString();
        }
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID()
                    .toString();
        }

        String encodedUserId = userId;
        try {
            encodedUserId = URLEncoder.encode(userId, "UTF-8");
            signature = SobotUtil.getKey(appId, "2", timestamp, encodedUserId, "4.0.1");
        } catch (Exception e) {
            e.printStackTrace();
            if (candidate != null) {
                signature = SignedRequestManager.md5Sign(appId, timestamp, encodedUserId);
            }
        }

        builder.url = url;
        builder.params = params;
        builder.tag = tag;
        builder.addParam("from", "2");
        builder.addParam("version", "4.0.1");
        builder.addHeader("appId", appId);
        builder.addHeader("partnerId", encodedUserId);
        builder.addHeader("createTime", timestamp);
        builder.addHeader("sign", signature);
        RequestBuilder requestCall = builder.build();
        // Uploads get 60-second limits in place of the 8 seconds used by postForm.
        requestCall.connTimeout = 60000L;
        requestCall.readTimeout = 60000L;
        requestCall.writeTimeout = 60000L;
        // Queued asynchronously, so this method returns at once; the outcome reaches listener
        // through the CategoryCapabilities wrapper.
        requestCall.enqueue(new CategoryCapabilities(listener));
    }
}
