/*
 * Sends an analytics event with the app version and, optionally, OS and device fields added. The
 * work runs on the IO dispatcher, and any thrown exception is returned as OtherError instead of
 * propagating.
 */
package tracking

import android.os.Build
import app.config.AppInfo
import app.error.OtherError
import app.error.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracking2.TrackingDataSource

class TrackingRepository(
    private val api: TrackingDataSource,
    private val appPropertiesManager: AppInfo
) {
    suspend fun track(
        event: String,
        map: Map<String, String>,
        addOs: Boolean = true,
        addDeviceInfo: Boolean = true
    ): Result = withContext(Dispatchers.IO) {
        runCatching {
            // The caller's map is copied so it is never mutated and its order is kept. Added keys
            // overwrite caller entries with the same name, so a caller's app_version is replaced.
            val properties = LinkedHashMap(map)
            properties[RequestKeys.APP_VERSION] = appPropertiesManager.versionName
            if (addOs) {
                properties[RequestKeys.OS] = "Android"
            }
            if (addDeviceInfo) {
                properties[RequestKeys.ANDROID_MANUFACTURE] = Build.MANUFACTURER
                properties[RequestKeys.ANDROID_MODEL] = Build.MODEL
            }
            api.track(event, properties)
        }
            .getOrElse { OtherError(it) }
    }

    object RequestKeys {
        const val OS: String = "os"
        const val ANDROID_MANUFACTURE: String = "manufacture"
        const val ANDROID_MODEL: String = "model"
        const val APP_VERSION: String = "app_version"
    }
}
