/*
 * Receives callbacks from the WeChat OpenSDK and turns a mini-program launch response into one
 * result code for subclasses. onCreate and onNewIntent both hand the current intent to
 * handleIntent, which calls back onReq or onResp on this activity. Only onResp acts, and only for
 * mini-program launch responses: it logs the response fields and parses extMsg with Gson, first as
 * a payment-result object and then as a string map. It then passes "0000", the map's errCode, or
 * "9999" to onPayResult. Subclasses supply the layout binding and the result handler.
 */
package app.wxentry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding2.PaymentCallbackBinding;

import com.zaldavan.android.payment.qmf.WechatMiniAppPaymentResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import storage.MessageStorage;

import timber.log.Timber;

import androidx.viewbinding.ViewBinding;

import wxsdk.JsonHelper;
import app.wxsdk.WxSdkManager;

public abstract class WxEntryActivity<VB extends ViewBinding> extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate, which runs before onNewIntent on the same instance, so onNewIntent can
     * use it without a null check.
     */
    public IWXAPI wxApi;
    /**
     * Created on the first mini-program response and reused for later ones on this activity.
     */
    public Gson gson;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getBinding is called here, before any WeChat callback can arrive, and its root becomes
        // the content view.
        setContentView(getBinding().root);

        Timber.Forest.tag("WXEntryActivity");
        Timber.Forest.d("onCreate");

        // Creates the shared manager on first use so that onResp can read its storage; the
        // returned instance is discarded here.
        WxSdkManager.getInstance(this);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // handleIntent dispatches the WeChat request or response carried by the intent to onReq or
        // onResp on this object.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Timber.Forest.tag("WXEntryActivity");
        Timber.Forest.d("onNewIntent");

        // setIntent makes getIntent return the new intent, so the response it carries is handled
        // instead of the one the activity was first started with.
        setIntent(intent);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests from WeChat are only logged.
        Timber.Forest.tag("WXEntryActivity");
        Timber.Forest.d("onReq");
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Timber.Forest.tag("WXEntryActivity");
        Timber.Forest.d("onResp");

        // 19：拉起小程序后的回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {

            Timber.Forest.tag("WXEntryActivity");
            Timber.Forest.d(baseResp.toString());

            // The cast holds because the type check above admits only launch-mini-program
            // responses.
            WXLaunchMiniProgram.Resp miniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String msg = "errStr:" + baseResp.errStr +
                    "\t errCode:" + baseResp.errCode +
                    "\t transaction:" + baseResp.transaction +
                    "\t openId:" + baseResp.openId +
                    "\t extMsg:" + miniProgramResp.extMsg;


            Timber.Forest.tag("WXEntryActivity");
            Timber.Forest.d(msg);

            MessageStorage storage = WxSdkManager.getInstance(this).storage;

            // 通过反射输出 BaseResp 的全部字段
            StringBuilder builder = new StringBuilder();
            builder.append("BaseResp".concat("["));
            // Builds a debug string of the fields declared directly in BaseResp, separated by ", "
            // with no separator after the last; a field that cannot be read is skipped and its
            // error logged.
            Field[] declaredFields = BaseResp.class.getDeclaredFields();
            for (Field field : declaredFields) {
                field.setAccessible(true);
                try {
                    if (field == declaredFields[declaredFields.length - 1]) {
                        builder.append(field.getName() + ":" + field.get(baseResp));
                    } else {
                        builder.append(field.getName() + ":" + field.get(baseResp) + ", ");
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    Log.d("ddebug", JsonHelper.class.getSimpleName().concat("toJson e.printStackTrace()"));
                }
            }
            builder.append("]");
            Log.d("ddebug", JsonHelper.class.getSimpleName() + "toJson result = " + builder.toString());

            // 读取 extMsg 中的 errCode、errStr
            try {
                // Malformed JSON or a missing key throws, and the exception is caught and printed,
                // so this block never stops the parsing below.
                JSONObject object = new JSONObject(miniProgramResp.extMsg);
                object.getString("errCode");
                object.getString("errStr");
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }

            // The singleton already exists from onCreate, so this returns the same instance
            // whatever context the weak reference holds.
            WxSdkManager.getInstance((Context) ((WeakReference) storage.contextRef).get());
            if (gson == null) {
                gson = new Gson();
            }

            String errCode = null;
            WechatMiniAppPaymentResult payResultMini = null;
            try {
                // Gson returns null for a null or empty extMsg, which sends control to the map
                // fallback below.
                payResultMini = (WechatMiniAppPaymentResult) gson.fromJson(miniProgramResp.extMsg, WechatMiniAppPaymentResult.class);
            } catch (JsonSyntaxException ex) {
                Timber.Forest.tag("WXEntryActivity");
                Timber.Forest.w(ex, "Failed to parse the extMsg to WechatMiniAppPaymentResult");
            } catch (Exception ex) {
                Timber.Forest.tag("WXEntryActivity");
                Timber.Forest.e(ex, "Failed to parse the extMsg to WechatMiniAppPaymentResult");
            }

            if (payResultMini != null) {
                // Only a payResult equal to "success" in any letter case gives "0000"; any other
                // value leaves errCode null, so it becomes "9999" without trying the map.
                errCode = "success".equalsIgnoreCase(payResultMini.getPayResult()) ? "0000" : null;
            } else {
                try {
                    // Fallback for an extMsg that is a JSON object of string values: its errCode
                    // entry becomes the result, and a missing key gives null.
                    Map<String, String> errResult = gson.fromJson(miniProgramResp.extMsg, new PayResultMapType().getType());
                    errCode = errResult != null ? errResult.get("errCode") : null;
                } catch (JsonSyntaxException ex) {
                    Timber.Forest.tag("WXEntryActivity");
                    Timber.Forest.w(ex, "Failed to parse the extMsg to a result map");
                }
            }

            // Covers a failed parse, a null map and a map without errCode.
            if (errCode == null) {
                errCode = "9999";// 未获取到
            }
            onPayResult(errCode);
        }
    }

    /**
     * Receives "0000" for success, the errCode taken from extMsg, or "9999" when none could be
     * read.
     */
    public abstract void onPayResult(String result);

    /**
     * Its root view becomes the activity's content in onCreate.
     */
    public abstract PaymentCallbackBinding getBinding();
}
