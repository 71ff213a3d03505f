/*
 * Wraps MiPushClient calls in default interface methods, so implementers get the SDK behaviour
 * unless they override it.
 */
package app.push.xiaomi

import android.app.Application
import com.xiaomi.mipush.sdk.MiPushClient

interface XiaomiPush {

  fun register(
    context: Application,
    appId: String,
    apiKey: String,
  ) {
    MiPushClient.registerPush(context, appId, apiKey)
  }

  fun pause(context: Application) {
    MiPushClient.pausePush(context, null)
  }

  fun resume(context: Application) {
    MiPushClient.resumePush(context, null)
  }

  /**
   * Both getters return whatever the SDK reports, which may be null.
   */
  fun getRegistrationId(context: Application): String? =
    MiPushClient.getRegId(context)

  fun getRegion(context: Application): String? =
    MiPushClient.getAppRegion(context)
}
