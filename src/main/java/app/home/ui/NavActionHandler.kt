package app.home.ui

import com.valrerio.otter_merchant.R
import app.util2.LinkLauncher
import app.home.NavAction

/**
 * Routes deep links, app launches and web pages through the presenter; any other action kind does
 * nothing.
 */
class NavActionHandler(private val receiver: HomePresenter) : Function1<NavAction, Unit> {

    override fun invoke(t: NavAction) {
        when (t) {
            is NavAction.DeepLink -> receiver.openDeepLink(t.link)
            is NavAction.Launch -> {
                LinkLauncher.launch(receiver.context, receiver.permissionChecker, t.target, t.params)
            }
            is NavAction.WebPage -> receiver.navigator.present(
                JsBridgedWebViewAction(t.url),
                R.id.homeFragment
            )
            else -> Unit
        }
    }
}
