/*
 * Handles a tapped content action by its action type, after recording a product_clicked event with
 * its tracking parameters. It opens a deep link, opens a bridged web view from the home fragment,
 * or launches a WeChat mini program.
 */
package app.home.ui

import app.model3.ContentAction
import app.util2.WeChatMiniProgramLauncher
import com.zaldavan.otter.mobile.screen.home.model.Action
import com.valrerio.otter_merchant.R

internal class ContentClickedV2Ref(
  private val presenter: HomePresenter
) : (Action?) -> Unit {
  override fun invoke(action: Action?) {
    // A null action is ignored entirely, and no analytics event is recorded.
    action?.let {
      val eventTrackingParams = it.eventTrackingParams
      presenter.analytics.recordEvent("product_clicked", eventTrackingParams)
      when (it.actionType) {
        ContentAction.DEEPLINK -> presenter.openDeepLink(it.actionUrl)
        ContentAction.HTML5 -> presenter.navigator.navigateIfCurrent(JsBridgedWebViewAction(it.actionUrl), R.id.homeFragment)
        ContentAction.WECHAT_MINI_APP -> {
          // The mini program's ID and path are read from the tracking parameters rather than from
          // the action URL.
          val miniAppID = it.eventTrackingParams["WECHAT_MINI_APP_ID"]
          val miniAppPath = it.eventTrackingParams["WECHAT_MINI_APP_PATH"]
          // The mini program launches only when an app ID is present; the path is passed on even
          // when it is null.
          miniAppID?.also {
            WeChatMiniProgramLauncher.launchMiniProgramWithAppId(
              presenter.context,
              presenter.permissionChecker, miniAppID, miniAppPath
            )
          }
        }
        else -> Unit
      }
    }
  }
}
