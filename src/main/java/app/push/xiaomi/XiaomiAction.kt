/*
 * Runs one Xiaomi push step for its owning service, chosen by kind: INIT registers once and then
 * resumes delivery, and any other value pauses it.
 */
package app.push.xiaomi

import com.zaldavan.internal.messaging.xiaomi.XiaomiPushService
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

class XiaomiAction(
  private val owner: XiaomiPushService,
  private val kind: Int,
) : Action {

  companion object {
    const val INIT = 1
  }

  override fun run() {
    val app = owner.application
    when (kind) {
      INIT -> {
        // On unsupported devices INIT does nothing, not even resume.
        if (owner.isSupportedCheck(app)) {
          val scheduler = owner.scheduler
          // The atomic flag lets registration happen only on the first INIT run; later runs skip
          // it but still resume.
          if (owner.initialized.compareAndSet(false, true)) {
            Timber.tag("XiaomiMessaging").apply {
              val id = owner.appId
              val key = owner.appKey
              i("Initializing with appid = $id")
              scheduler.register(app, id, key)
            }
          } else {
            Timber.tag("XiaomiMessaging").d("Already initialized")
          }
          scheduler.resume(app)
        }
      }
      else -> {
        Timber.tag("XiaomiMessaging").d("Pausing notifications")
        // Pause notifications.
        owner.scheduler.pause(owner.application)
      }
    }
  }
}
