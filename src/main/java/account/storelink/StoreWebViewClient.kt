/*
 * Shows the binding's progress bar while a page loads and hides it when loading finishes.
 * INVISIBLE keeps the bar's layout space, so the page does not shift when it disappears.
 */
package account.storelink

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding2.JsBridgedWebViewBinding

class StoreWebViewClient(private val binding: JsBridgedWebViewBinding) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.progressBar.visibility = View.VISIBLE
    }
}
