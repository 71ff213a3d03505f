package webview

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.errors.ErrorCallback
import auth.UserAccountManager
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The delivery platform's authorisation page, shown over the sync-store screen while a store account
 * is paired: a web view on the pairing data's OAuth URL with a done and a cancel button.
 * completeAction fires when the merchant says the authorisation is done, cancelAction when the
 * merchant cancels; either closes the dialog, and so does the end of the scope it is shown in.
 * With resizeWebview the dialog takes the whole screen height so a tall platform page fits.
 * Page load failures go to errorReporter.
 */
class AuthWebViewDialog(
    val errorReporter: ErrorCallback,
    val pairStoreAccountData: PairStoreAccountData,
    val resizeWebview: Boolean,
    val session: UserAccountManager,
    val jsBridgeWhiteList: List<String>,
) {
  val completeAction: PublishSubject<Unit> = PublishSubject.create()
  val cancelAction: PublishSubject<Unit> = PublishSubject.create()

  fun show(anchor: View, scope: AutoDisposeScope) {
    val dialog = Dialog(anchor.context)
    val view = LayoutInflater.from(anchor.context).inflate(R.layout.dialog_auth_web_view, null, false)
    val webView = view.findViewById<WebView>(R.id.auth_web_view)
    webView.settings.javaScriptEnabled = true
    webView.webViewClient =
        object : WebViewClient() {
          override fun onReceivedError(
              view: WebView,
              request: WebResourceRequest,
              error: WebResourceError
          ) {
            if (request.isForMainFrame) {
              errorReporter.onError(RuntimeException("auth page failed: " + error.description))
            }
          }
        }
    pairStoreAccountData.oauthUrl?.let { webView.loadUrl(it) }
    view.findViewById<Button>(R.id.button_confirm).setOnClickListener {
      dialog.dismiss()
      completeAction.onNext(Unit)
    }
    view.findViewById<Button>(R.id.button_cancel).setOnClickListener {
      dialog.dismiss()
      cancelAction.onNext(Unit)
    }
    dialog.setContentView(view)
    dialog.setCancelable(false)
    dialog.show()
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        if (resizeWebview) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT)
    scope.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onDestroy(owner: LifecycleOwner) {
            dialog.dismiss()
          }
        })
  }
}
