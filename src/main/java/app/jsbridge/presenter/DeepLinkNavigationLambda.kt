/*
 * Exposes the presenter's router as a Kotlin function, forwarding each deep link request to it
 * unchanged.
 */
package app.jsbridge.presenter

import androidx.navigation.NavDeepLinkRequest

/**
 * Navigates to the given deep link.
 */
class DeepLinkNavigationLambda(private val presenter: JsBridgedWebViewPresenter) : (NavDeepLinkRequest) -> Unit {
    override fun invoke(event: NavDeepLinkRequest) {
        presenter.navigator.router.navigate(event)
    }
}
