/*
 * On each Unit event, the page's window.__lutrahub_config__ value is read in the web view and
 * handed to a WebViewMetaDataCallback with no confirm data; its continue action ignores the
 * binding and passes the model to the presenter's handleModelUpdate.
 */
package app.jsbridge.presenter

import app.ui.binding2.JsBridgedWebViewBinding
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Evaluates the page config in the web view; the fallback action hands the view model to the presenter.
 */
class ConfigEvaluator(
    private val presenter: JsBridgedWebViewPresenter,
    private val viewBinding: JsBridgedWebViewBinding,
    private val viewModel: JsBridgedWebViewViewModel
) : Consumer<Unit> {
    override fun accept(event: Unit) {
        // evaluateJavascript returns at once and delivers the result to the callback later, so
        // accept ends before the config is read.
        viewBinding.webView.evaluateJavascript(
            "window.__lutrahub_config__",
            WebViewMetaDataCallback(
                viewBinding = viewBinding,
                presenter = presenter,
                viewModel = viewModel,
                confirmDataGetter = { null },
                continueCallback = { _, model ->
                    JsBridgedWebViewPresenter.handleModelUpdate(presenter, model)
                }
            )
        )
    }
}
