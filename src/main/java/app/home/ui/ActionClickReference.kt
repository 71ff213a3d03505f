/*
 * Handles a tap on a menu item by logging a "product_clicked" analytics event with the item's
 * options and then acting on its action type. Every item is logged, even one whose action type is
 * not handled. HTML5 items open a JS-bridged web view, deep links go to the presenter, and WeChat
 * mini-app items are launched from their parameters.
 */
package app.home.ui

import app.model3.ContentAction
import app.content.model2.MenuItemBase
import com.valrerio.otter_merchant.R
import app.util2.WeChatMiniProgramLauncher as MiniProgramLauncher

class ActionClickReference(
  private val receiver: HomePresenter
): (MenuItemBase) -> Unit {

    override fun invoke(item: MenuItemBase) {
        receiver.analytics
          .trackEventWithFields(
            "product_clicked",
            item.options)
        // Types other than these three do nothing after the analytics call.
        when (item.actionType) {
            // The web view is only requested with the home fragment as the destination to check
            // against, so a tap from another screen should not stack a second navigation.
            ContentAction.HTML5 ->
                receiver.navigator
                  .navigateIfCurrent(
                      JsBridgedWebViewAction(item.url),
                      R.id.homeFragment)
            ContentAction.DEEPLINK ->
              receiver.openDeepLink(
                item.url)
            ContentAction.WECHAT_MINI_APP -> {
              // The app id and path come from the item's parameter list under fixed keys, and
              // either lookup can return null.
              val appId =
                receiver.findMatchingTitle(
                  "WECHAT_MINI_APP_ID", item.parameters)
              val appPath =
                receiver.findMatchingTitle(
                  "WECHAT_MINI_APP_PATH",
                  item.parameters)
              // Without an app id nothing is launched. A missing path is still passed on as null.
              if (appId != null) {
                MiniProgramLauncher
                  .launchMiniProgramWithAppId(
                    receiver.context,
                    receiver.permissionChecker,
                    appId,
                    appPath)
              }
            }
            else -> Unit
        }
    }
}
