/*
 * Receives the page metadata string from JavaScript, parses it with the presenter's Gson into
 * JsMetaData and asks confirmDataGetter whether navigation needs confirmation. With no
 * confirmation data it calls continueCallback at once. Otherwise it records an invoked event and
 * shows a PopupConfirmDialog whose buttons decide whether navigation continues. Any exception
 * during parsing or handling is logged and also leads to continueCallback.
 */
package app.jsbridge.presenter

import android.view.View
import android.webkit.ValueCallback
import app.dialog.PopupConfirmDialog
import app.jsbridge2.JsConfirmData
import app.jsbridge2.JsMetaData
import app.ui.binding2.JsBridgedWebViewBinding
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import com.google.common.collect.ImmutableMap
import timber.log.Timber

internal class WebViewMetaDataCallback(
	val viewBinding: JsBridgedWebViewBinding,
	val presenter: JsBridgedWebViewPresenter,
	val viewModel: JsBridgedWebViewViewModel,
	val confirmDataGetter: (JsMetaData) -> JsConfirmData?,
	val continueCallback: (JsBridgedWebViewBinding, JsBridgedWebViewViewModel) -> Unit,
) : ValueCallback<String> {
	override fun onReceiveValue(value: String?) {
		Timber.tag("JsBridgedWebViewViewModel")
		Timber.d("Get WebView MetaData From JS %s", value)
		try {
			val jsMetaData = this.presenter.gson.fromJson(value, JsMetaData::class.java)
			val confirmData = confirmDataGetter(jsMetaData)
			if (confirmData != null) {
				// The URL is read once here, so all three analytics events report the same value
				// even if the page changes before a button is tapped.
				val url = this.viewBinding.webView.url.orEmpty()
				this.presenter.analyticsTracker.recordEvent(
					"web_navigation_action_invoked",
					ImmutableMap.of("url", url)
				)
				val context = this.presenter.context
				// Cancel is tracked only; confirm is tracked, then navigation continues.
				val listener = View.OnClickListener {
					this.presenter.analyticsTracker.trackEventWithProperties("web_navigation_action_canceled", ImmutableMap.of("url", url))
				}
				val handler = View.OnClickListener {
					this.presenter.analyticsTracker.trackEventWithProperties("web_navigation_action_confirmed", ImmutableMap.of("url", url))
					continueCallback(viewBinding, viewModel)
				}
				val popupConfirmDialog = PopupConfirmDialog(context, listener, handler)
				popupConfirmDialog.show()
			} else {
				this.continueCallback(viewBinding, viewModel)
			}
		} catch (e: Exception) {
			Timber.tag("JsBridgedWebViewViewModel")
			Timber.e(e, "Get WebView MetaData From JS failed")
			// A failure never blocks navigation; it behaves like the no-confirmation case.
			continueCallback(viewBinding, viewModel)
		}
	}
}
