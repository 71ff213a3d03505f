package app.wxsdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zaldavan.android.payment.qmf.QmfPaymentException;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import storage.MessageStorage;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

/**
 * 微信 SDK 管理及支付宝小程序跳转 工具类
 */
public final class WxSdkManager {

    /**
     * Set once under LOCK; later getInstance calls return it whatever context they pass.
     */
    public static WxSdkManager instance;
    public static final Object LOCK = new Object();

    /**
     * Held weakly so the manager does not keep the first context alive; showToast does nothing
     * once it has been cleared.
     */
    public final WeakReference<Context> contextRef;
    public final MessageStorage storage;

    public final IWXAPI wxApi;

    public WxSdkManager(Context context) {
        contextRef = new WeakReference<>(context);

        wxApi = WXAPIFactory.createWXAPI(context, null);
        // The application context lets the storage stay usable after the passed activity is gone.
        storage = new MessageStorage(context.getApplicationContext());
    }

    public static WxSdkManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WxSdkManager(context);
                }
            }
        }
        return instance;
    }



    /**
     * <pre>
     * url编码
     * 为了传递一些特殊字符，比如汉子 需要进行编码
     * </pre>
     */
    public static String urlEncode(String url) {
        // Null or empty input gives "" rather than null.
        if (TextUtils.isEmpty(url)) {
            Log.e("SdkManager", "URLEncoded Empty error:" + url);
            return "";
        }
        try {
            // Form-style UTF-8 encoding, so "appPayRequest=a b" becomes "appPayRequest%3Da+b"; on
            // any failure the result is "".
            url = URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
            Log.e("SdkManager", "URLEncoded error:" + url, e);
            url = "";
        }
        return url;
    }

    public final void showToast(String tip) {
        final Context context = contextRef.get();
        if (context != null) {
            Toast.makeText(context, tip, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * <pre>
     * 按分号拆分 scheme，取以 "Android:" 或 "android:" 开头的最后一段作为本地 app 的 scheme，
     * 并在缺少时补上 "://"
     * </pre>
     */
    public static String normalizeScheme(String scheme) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(scheme)) {
            return scheme;
        }
        String realScheme = "";

        String splitKey = ";";
        String filterKey = "Android:";

        String[] components = scheme.split(splitKey);
        if (components.length > 1 || components[0].contains(":")) {// App Scheme 是简单字符串时不取该分支
            for (String component : components) {
                // Empty segments, as produced by ";;", are skipped; a later matching segment
                // overrides an earlier one.
                if (component == null || component.equals("")) continue;
                component = component.trim();
                if (component.startsWith(filterKey)) {
                    // replace removes every occurrence of the prefix, not only the leading one.
                    realScheme = component.replace(filterKey, "");
                } else if (component.startsWith("android:")) {
                    realScheme = component.replace("android:", "");
                }
            }
            // If no segment matched, realScheme is still "" and the result is "://".
            realScheme = realScheme.contains("://") ? realScheme : realScheme + "://" ;
            Log.d("ddebug", "310 result = " + realScheme);
        } else {
            realScheme = components[0];
            realScheme = realScheme.contains("://") ? realScheme : realScheme + "://" ;
        }
        return realScheme;
    }

    /**
     * 拉起支付宝小程序的指定页面
     */
    public static void jumpAlipayMiniProgram(Context context, String appId, String thirdPartSchema, String page, String appPayRequest) {
        try {
            // Only the appPayRequest pair and the query are URL-encoded; appId, thirdPartSchema
            // and page are inserted as given.
            String uri = "alipays://platformapi/startapp?thirdPartSchema=" + thirdPartSchema + "&ap_framework_sceneId=1300&chInfo=ch_outerUrl&appId=" + appId + "&page=" + page + "?" + urlEncode("appPayRequest=" + appPayRequest) + "&query=" + urlEncode("ap_framework_sceneId=1300");
            Log.d("ddebug", "jumpAlipayMiniPro  uri = " + uri);
            // A URI that does not start with "intent:" parses to a VIEW intent whose data is the
            // URI itself.
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("SdkManager", "jumpAlipayMiniProgram error", e);
            // Any failure, including no installed activity able to handle the URI, is logged and
            // rethrown as QmfPaymentException with code 2.
            throw new QmfPaymentException(2);
        }
    }
}
