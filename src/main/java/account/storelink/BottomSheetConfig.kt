/*
 * Holds an optional title with cancel and complete callbacks for a bottom sheet, and nests a sheet
 * dialog whose back press steps back through web view history before closing.
 */
package account.storelink

import android.content.Context
import android.webkit.WebView
import com.zaldavan.internal.android.webview.CSSWebView
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetConfig(
    val title: String?,
    val onCancelClicked: () -> Unit,
    val onCompleteClicked: () -> Unit
) {
    class WebViewSheet(context: Context, view: CSSWebView) : BottomSheetDialog(context) {
        private val webView: WebView = view

        override fun onBackPressed() {
            if (webView.canGoBack()) webView.goBack()
            else super.onBackPressed()
        }
    }
}
