/*
 * Supplies values for the Vivo service's reactive chains. One is the push key pair from the app's
 * manifest metadata. The other is a device token pairing the service's notifier with the push
 * client's current registration id.
 */
package app.push2

import android.content.pm.PackageManager
import app.dispatch.ImmutableDeviceToken
import common.CandidateList
import java.util.concurrent.Callable
import util.readMetaData

class PushCallable(
    val service: VivoPushService,
    val all: Int
) : Callable<Any> {
    // 0 reads the push keys from the manifest, anything else reads the device token.
    @Throws(PackageManager.NameNotFoundException::class)
    override fun call(): Any {
        // VivoPushService passes 0 from stopService and 1 from getStatus, so these are the only
        // two values that reach this switch.
        return when (this.all) {
            0 -> CandidateList(
                readMetaData(service.context, "com.vivo.push.api_key"),
                readMetaData(service.context, "com.vivo.push.app_id")
            )
            else -> ImmutableDeviceToken(
                serviceApp = service.notifier,
                token = service.pushClient.regId
            )
        }
    }
}
