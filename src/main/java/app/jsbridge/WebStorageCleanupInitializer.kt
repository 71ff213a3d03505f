/*
 * At app initialization, registers a listener on the account state observer whose login-required
 * callback deletes all WebView storage data.
 */
package app.jsbridge

import android.app.Application
import android.webkit.WebStorage
import auth.AccountStateObserver
import app.config.AppInitializer

/**
 * Clears WebStorage (JS localStorage) whenever login is required.
 */
class WebStorageCleanupInitializer(private val registry: AccountStateObserver) : AppInitializer {

    override fun initialize(application: Application) {
        val webStorageClearer = WebStorageClearer()
        registry.observe(webStorageClearer)
    }

    private class WebStorageClearer : AccountStateObserver.Listener {
        override fun onLoginRequired() {
            // Clears storage for every origin, including the css.authtoken and css.user entries
            // that JsBridgeWebViewClient writes.
            WebStorage.getInstance().deleteAllData()
        }
    }
}
