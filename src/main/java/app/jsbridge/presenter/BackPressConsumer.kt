package app.jsbridge.presenter

import app.ui.binding2.JsBridgedWebViewBinding
import com.zaldavan.otter.mobile.screen.jsbridgedwebview.JsBridgedWebViewViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Evaluates the page config in the web view; the fallback action goes back in the web view's
 * history or hands the view model to the presenter.
 */
class BackPressConsumer(
    private val presenter: JsBridgedWebViewPresenter,
    private val viewBinding: JsBridgedWebViewBinding,
    private val viewModel: JsBridgedWebViewViewModel
) : Consumer<Unit> {
    override fun accept(event: Unit) {
        // Same expression and callback as ConfigEvaluator; only the fallback differs.
        viewBinding.webView.evaluateJavascript(
            "window.__lutrahub_config__",
            WebViewMetaDataCallback(
                viewBinding = viewBinding,
                presenter = presenter,
                viewModel = viewModel,
                confirmDataGetter = { null },
                continueCallback = { binding, model ->
                    with(binding.webView) {
                        // Pages in the web view's own history are unwound one per press before the
                        // presenter gets the model.
                        if (canGoBack()) {
                            goBack()
                        } else {
                            JsBridgedWebViewPresenter.handleModelUpdate(presenter, model)
                        }
                    }
                }
            )
        )
    }
}
