package devicedata

import android.os.Build

import c4.e_2
import c4.i_2
import c4.k_2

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
        // This is the numeric API level, not the release name.
        deviceInfoParams["os_version"] = Build.VERSION.SDK_INT.toString()
        // Uses the value from b(0). When that is null, the JVM default locale tag is used instead.
        deviceInfoParams["locale"] = i_2(k_2(e_2.a(appInfo.configuration))).b(0)?.toLanguageTag()
            ?: Locale.getDefault().toLanguageTag()
        deviceInfoParams["countryCode"] = i_2(k_2(e_2.a(appInfo.configuration))).b(0)?.country ?: Locale.getDefault().country
        // Subclass entries are added last, so they overwrite common keys with the same name.
        addExtraParams(deviceInfoParams)
    }
}
