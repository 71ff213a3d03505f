/*
 * Builds a user-agent string from the Android release, SDK level, manufacturer and model, ending
 * with the current zoned date-time at the moment of the call.
 */
package ipinfo

import android.os.Build
import com.google.common.base.Joiner
import java.time.ZonedDateTime

object UserAgentProvider : () -> String {
    override fun invoke(): String {
        val device = Joiner.on("; ").join("Android ${Build.VERSION.RELEASE}", "SDK ${Build.VERSION.SDK_INT}")
        val hardware = Joiner.on("; ").join(Build.MANUFACTURER, Build.MODEL)
        val now = ZonedDateTime.now().toString()
        return "$device $hardware $now"
    }
}
