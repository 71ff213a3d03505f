/*
 * Lets a caller holding a function type pass a finished deep link request straight to the
 * presenter's router.
 */
package app.jsbridge.presenter

import androidx.navigation.NavDeepLinkRequest as DeepLinkEvent

/**
 * Navigates to the given deep link.
 */
class DeepLinkNavigationLambda(private val presenter: JsBridgedWebViewPresenter) : (DeepLinkEvent) -> Unit {
    override fun invoke(event: DeepLinkEvent) {
        presenter.navigator.router.navigate(event)
    }
}
