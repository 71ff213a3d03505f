/*
 * Fills a string map with app and OS fields from AppInfo and the platform build, then passes the
 * same map to a subclass hook for extra entries.
 */
package devicedata

import android.os.Build

import androidx.core.os.ConfigurationCompat

import app.config.AppInfo

import java.util.HashMap
import java.util.Locale

abstract class DeviceInfoParams(val appInfo: AppInfo) {

    val platformName: String = "mobile"

    abstract fun addExtraParams(deviceInfoParams: HashMap<String, String>)

    fun addCommonParams(deviceInfoParams: HashMap<String, String>) {
        deviceInfoParams["app"] = appInfo.appName
        deviceInfoParams["app_id"] = appInfo.packageName
        deviceInfoParams["app_flavor"] = appInfo.channel
        deviceInfoParams["app_version"] = appInfo.versionName
        deviceInfoParams["app_build_code"] = appInfo.versionCode.toString()
        deviceInfoParams["os_name"] = "Android"
        // This is the API level number, not the release name.
        deviceInfoParams["os_version"] = Build.VERSION.SDK_INT.toString()
        // Uses the first configured locale. When that is null, the JVM default locale tag is used instead.
        deviceInfoParams["locale"] = ConfigurationCompat.getLocales(appInfo.configuration).get(0)?.toLanguageTag()
            ?: Locale.getDefault().toLanguageTag()
        // Uses the same first-locale fallback as the line above; a locale such as en-US gives US.
        deviceInfoParams["countryCode"] = ConfigurationCompat.getLocales(appInfo.configuration).get(0)?.country ?: Locale.getDefault().country
        // Runs last, so a subclass entry under the same key replaces the common value.
        addExtraParams(deviceInfoParams)
    }
}
