/*
 * Opens a WeChat mini program through the WeChat open SDK, or shows a toast instead when WeChat is
 * not installed. The second method first reads the app id from a ConfigStore, then delegates to
 * the first.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

import com.valrerio.otter_merchant.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import appconfig.ServiceConfig;

import com.google.common.base.Strings;

import belnovel.ConfigStore;

public final class WeChatMiniProgramLauncher
  {

  public static void launchMiniProgram(Context context, String appId, String miniProgramId, String path)
    {
    IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
    // Returns before any request is built, so nothing is sent when the app is missing.
    if(!api.isWXAppInstalled()) {
      Toast.makeText(context, R.string.wechat_is_not_installed, Toast.LENGTH_LONG).show();
      return;
    }
    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = miniProgramId;
    // A null or empty path is left unset in the request.
    if (!Strings.isNullOrEmpty(path)) {
      req.path = path;
    }
    req.miniprogramType = 0;
    api.sendReq(req);
    }

  public static void launchMiniProgramWithAppId(Context context, ConfigStore configStore, String miniProgramId, String path)
    {
    // The app id is read under the key ServiceConfig.WECHAT_MOBILE_APP_ID.
    String appId = configStore.getString(ServiceConfig.WECHAT_MOBILE_APP_ID);
    launchMiniProgram(context, appId, miniProgramId, path);
    }
  }
