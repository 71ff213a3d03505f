/*
 * Starts a payment in an external Alipay or WeChat app from an Activity. isAvailable probes for
 * the needed app, and pay refuses any method that fails that probe. pay then maps the method to a
 * channel code, parses the order data as JSON and launches one of three targets. Code "01" opens a
 * WeChat mini program with the encoded order appended to its path. Code "02" opens an Alipay QR
 * intent built from the qrCode field. Code "04" passes the mini program fields to WxSdkManager.
 * The launches use the context held by WxSdkManager's reference, not the constructor's activity,
 * and JSON or launch failures are printed rather than thrown.
 */
package payment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.zaldavan.android.payment.qmf.QmfPaymentException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.Reference;
import java.net.URISyntaxException;
import java.util.stream.Stream;

import org.json.JSONException;
import org.json.JSONObject;

import app.wxsdk.WxSdkManager;

public final class ActivityPaymentChannel implements PaymentChannel {
    /**
     * The context is used for the availability checks and to obtain the WxSdkManager instance.
     */
    public final Context context;

    public ActivityPaymentChannel(Activity activity) {
        super();
        this.context = activity;
    }

    @Override
    public boolean isAvailable(VendorPaymentMethod type) {
        // Both Alipay methods are judged by whether any installed activity handles the alipays
        // scheme.
        if (Stream.of(VendorPaymentMethod.PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP, VendorPaymentMethod.PAYMENT_METHOD_TYPE_ALI_PAY).anyMatch(t -> t == type)) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
                    .resolveActivity(this.context.getPackageManager()) != null;
        }
        else if (type == VendorPaymentMethod.PAYMENT_METHOD_TYPE_WECHAT_PAY) {
            try {
                // getPackageInfo throws NameNotFoundException when the WeChat package is absent,
                // which this catch turns into false.
                return this.context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_META_DATA) != null;
            }
            catch (PackageManager.NameNotFoundException ignored) {
                return false;
            }
        }
        else return false;
    }

    @Override
    public void pay(VendorPaymentMethod type, String data) throws Exception {
        // Availability is checked before the data is parsed, so a missing app fails with
        // QmfPaymentException(2) even for malformed data.
        if (!this.isAvailable(type)) throw new QmfPaymentException(2);
        final String channel;
        // The channel code chosen here selects which launch branch runs below.
        if (type == VendorPaymentMethod.PAYMENT_METHOD_TYPE_ALIPAY_MINIAPP) channel = "04";
        else if (type == VendorPaymentMethod.PAYMENT_METHOD_TYPE_ALI_PAY) channel = "02";
        else if (type == VendorPaymentMethod.PAYMENT_METHOD_TYPE_WECHAT_PAY) channel = "01";
        else throw new QmfPaymentException(1);
        WxSdkManager manager = WxSdkManager.getInstance(this.context);
        JSONObject json;
        try {
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            // Unparseable order data ends the call normally, with no launch and no exception for
            // the caller.
            return;
        }
        // Each branch reads its launch context from this reference and returns quietly if the
        // reference has been cleared.
        Reference contextRef = manager.contextRef;
        if ("01".equals(channel)) {
            // WeChat mini program; defaults apply when the order data lacks its own values
            String appId = "";
            String path = "pages/appPay/index?appPayRequest=";
            String userName = "YOUR_MINIPROGRAM_USERNAME";
            try {
                appId = json.getString("appid");
                String miniUser = json.optString("miniuser");
                String miniPath = json.optString("minipath");
                // Both mini program fields are required: if either is empty, a toast is shown and
                // nothing launches.
                if (TextUtils.isEmpty(miniUser) || TextUtils.isEmpty(miniPath)) {
                    manager.showToast("appid\u6216\u8df3\u8f6c\u8def\u5f84\u672a\u914d\u7f6e\u8bf7\u8054\u7cfb\u5ba2\u6237\u7ecf\u7406");
                    return;
                }
                if (!TextUtils.isEmpty(miniUser)) {
                    userName = miniUser;
                }
                if (!TextUtils.isEmpty(miniPath)) {
                    path = miniPath + "?appPayRequest=";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Context activityContext = (Context) contextRef.get();
            if (activityContext == null) {
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(activityContext, appId);
            // The whole order string, encoded by WxSdkManager.urlEncode, follows "?appPayRequest="
            // in the mini program path.
            String requestPath = path + WxSdkManager.urlEncode(data);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = requestPath;
            req.miniprogramType = 0;
            api.sendReq(req);
        } else {
            try {
                if ("02".equals(channel)) {
                    // Only the segment after the last slash of qrCode is used: a qrCode ending in
                    // "/abc123" contributes "abc123".
                    String[] qrParts = json.getString("qrCode").split("/");
                    Context activityContext = (Context) contextRef.get();
                    if (activityContext == null) {
                        return;
                    }
                    PackageManager packageManager = activityContext.getPackageManager();
                    // This checks the specific Alipay package; if it is absent, pay returns
                    // without launching.
                    boolean alipayInstalled = false;
                    try {
                        if (packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0) != null) {
                            alipayInstalled = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (alipayInstalled) {
                        // The QR segment fills the {urlCode} placeholder, and the result is parsed
                        // as an intent: URI that names its own scheme and package.
                        String uri = "intent://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}%3F_s%3Dweb-other&_t=1472443966571#Intent;scheme=alipayqr;package=com.eg.android.AlipayGphone;end"
                                .replace("{urlCode}", qrParts[qrParts.length - 1]);
                        try {
                            activityContext.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                if ("04".equals(channel)) {
                    String miniUser = json.optString("miniuser");
                    String miniPath = json.optString("minipath");
                    String appScheme = WxSdkManager.normalizeScheme(json.optString("appScheme"));
                    // A missing appScheme only shows a toast; the call goes on and may show a
                    // second toast below.
                    if (TextUtils.isEmpty(appScheme)) {
                        manager.showToast("appScheme\u672a\u914d\u7f6e\u8bf7\u8054\u7cfb\u5ba2\u6237\u7ecf\u7406");
                    }
                    // The jump needs both mini program fields; otherwise the toast after this
                    // block is shown instead.
                    if (!TextUtils.isEmpty(miniUser) && !TextUtils.isEmpty(miniPath)) {
                        Context activityContext = (Context) contextRef.get();
                        if (activityContext == null) {
                            return;
                        }
                        WxSdkManager.jumpAlipayMiniProgram(activityContext, miniUser, appScheme, miniPath, data);
                        return;
                    }
                    manager.showToast("appid\u6216\u8df3\u8f6c\u8def\u5f84\u672a\u914d\u7f6e\u8bf7\u8054\u7cfb\u5ba2\u6237\u7ecf\u7406");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
