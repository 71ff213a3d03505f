package app.jsbridge.presenter

import android.webkit.ValueCallback
import ads.ClickHandler
import app.dialog.PopupConfirmDialog
import app.jsbridge2.JsConfirmData
import app.jsbridge2.JsMetaData
import app.print.dialog.MultiActionClickListener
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
	/**
	 * Every path either shows the confirm dialog, which is handed continueCallback, or calls
	 * continueCallback directly. This includes any exception while parsing or building the dialog.
	 */
	override fun onReceiveValue(value: String?) {
		Timber.tag("JsBridgedWebViewViewModel")
		Timber.d("Get WebView MetaData From JS %s", value)
		try {
			val jsMetaData = this.presenter.gson.fromJson(JsMetaData::class.java, value)
			val confirmData = confirmDataGetter(jsMetaData)
			if (confirmData != null) {
				// The WebView URL can be null, in which case an empty string is recorded and
				// passed on.
				val url = this.viewBinding.webView.url.orEmpty()
				this.presenter.analyticsTracker.recordEvent(
					"web_navigation_action_invoked",
					ImmutableMap.of("url", url)
				)
				val context = this.presenter.context
				val listener = MultiActionClickListener(10, this.presenter, url)
				val handler =
					ClickHandler(
						this.presenter,
						url,
						continueCallback,
						this.viewBinding,
						this.viewModel,
						1
					)
				val popupConfirmDialog = PopupConfirmDialog(context, listener, handler)
				popupConfirmDialog.show()
			} else {
				this.continueCallback(viewBinding, viewModel)
			}
		} catch (e: Exception) {
			Timber.tag("JsBridgedWebViewViewModel")
			Timber.e(e, "Get WebView MetaData From JS failed")
			continueCallback(viewBinding, viewModel)
		}
	}
}
