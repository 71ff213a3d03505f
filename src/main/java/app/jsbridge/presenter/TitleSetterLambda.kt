/*
 * Each call overwrites the title view's text; an empty string clears it.
 */
package app.jsbridge.presenter

import app.ui.binding2.JsBridgedWebViewBinding

/**
 * Sets the title text.
 */
class TitleSetterLambda(private val viewBinding: JsBridgedWebViewBinding) : (String) -> Unit {
    override fun invoke(title: String) {
        viewBinding.titleView.text = title
    }
}
