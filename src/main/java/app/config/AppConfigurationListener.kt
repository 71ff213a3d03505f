/*
 * Keeps AppInfo.configuration equal to the latest Configuration the system reports; low-memory
 * events are ignored.
 */
package app.config

import android.content.ComponentCallbacks
import android.content.res.Configuration

class AppConfigurationListener(
    private val appInfo: AppInfo
) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        appInfo.configuration = newConfig
    }
    override fun onLowMemory() {}
}
