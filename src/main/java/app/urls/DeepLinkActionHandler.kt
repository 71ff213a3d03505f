package app.urls

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import app.errors.ErrorCallback
import app.home.ui.JsBridgedWebViewAction
import app.util2.WeChatMiniProgramLauncher
import belnovel.ConfigStore
import subscription.model.SubscriptionAction
import subscription2.SubscriptionRenderer

/**
 * Carries out a subscription-management action: a deep link through the nav graph, a WeChat mini
 * program, or a web page in the JS-bridged web view (as the home screen's NavActionHandler does).
 */
class DeepLinkActionHandler(
    private val context: Context,
    private val configStore: ConfigStore,
    private val errorReporter: ErrorCallback,
) : SubscriptionRenderer {
    override fun render(view: NavController, action: SubscriptionAction) {
        try {
            when (action) {
                is SubscriptionAction.DeepLinkAction ->
                    view.navigate(NavDeepLinkRequest(Uri.parse(action.uri), null, null))
                is SubscriptionAction.WeChatMiniAppAction ->
                    WeChatMiniProgramLauncher.launchMiniProgramWithAppId(
                        context, configStore, action.miniAppId, action.miniAppPath)
                is SubscriptionAction.WebAction -> view.navigate(JsBridgedWebViewAction(action.uri))
            }
        } catch (e: IllegalArgumentException) {
            // A link that no destination of the graph matches.
            errorReporter.onError(e)
        }
    }
}
