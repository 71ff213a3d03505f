package app.jsbridge.presenter

import android.view.View
import app.ui.binding2.JsBridgedWebViewBinding
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the progress view whenever a value is emitted.
 */
class ProgressVisibilityConsumer(private val viewBinding: JsBridgedWebViewBinding) : Consumer<kotlin.Number> {
    override fun accept(number: kotlin.Number) {
        // The value is ignored: any emission, zero included, makes the bar visible.
        viewBinding.progressBar.visibility = View.VISIBLE
    }
}
