/*
 * Holds fixed build facts and the live Configuration, and registers a listener that replaces that
 * Configuration whenever it changes.
 */
package app.config

import android.app.Application
import android.content.res.Configuration

class AppInfo(application: Application) {
    val appName = "Harbor App"
    val packageName = application.packageName

    val channel = "retail"
    val versionCode = 470L
    val versionName = "4.7.0-retail-china"
    /**
     * The part before the first '-' is kept, so "4.7.0-retail-china" gives "4.7.0".
     */
    val vendor = versionName.split('-')[0]

    var configuration: Configuration = application.resources.configuration
        internal set

    init {
        application.registerComponentCallbacks(AppConfigurationListener(this))
    }
}
