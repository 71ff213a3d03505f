/*
 * Dispatches home navigation actions: deep links open through the presenter, mini apps launch with
 * the presenter's context and permission checker, web links go as a JsBridgedWebViewAction through
 * navigateIfCurrent with homeFragment, and other actions do nothing.
 */
package app.home.ui

import com.valrerio.otter_merchant.R
import app.util2.WeChatMiniProgramLauncher as LinkLauncher
import app.home.NavigationAction as NavAction

class NavActionHandler(private val receiver: HomePresenter) : Function1<NavAction, Unit> {

    override fun invoke(t: NavAction) {
        when (t) {
            is NavAction.DeepLink -> receiver.openDeepLink(t.uri)
            is NavAction.WeChatMiniApp -> {
                LinkLauncher.launchMiniProgramWithAppId(receiver.context, receiver.permissionChecker, t.miniAppId, t.miniAppPath)
            }
            is NavAction.Web -> receiver.navigator.navigateIfCurrent(
                JsBridgedWebViewAction(t.uri),
                R.id.homeFragment
            )
            else -> Unit
        }
    }
}
