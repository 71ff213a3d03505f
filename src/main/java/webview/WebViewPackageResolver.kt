package webview

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.webkit.WebView

/** Finds the package of the WebView implementation the app runs on (null where the platform can't tell). */
object WebViewPackageResolver {
    @JvmStatic
    fun getCurrentWebViewPackage(context: Context): PackageInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WebView.getCurrentWebViewPackage() else null
}
