package app.home.ui

import app.model3.ContentAction
import com.zaldavan.internal.android.network.graphql.fragment.ContentContentItemFields
import com.valrerio.otter_merchant.R
import wechat.MiniProgramLauncher

class ActionClickReference(
  private val receiver: HomePresenter
): (ContentContentItemFields.Action) -> Unit {

    /**
     * Every action is tracked first, including types that match no branch and do nothing.
     */
    override fun invoke(item: ContentContentItemFields.Action) {
        receiver.analytics
          .trackProduct(
            "product_clicked",
            item.options)
        when (item.action) {
            ContentAction.HTML5 ->
                receiver.navigator
                  .navigate(
                      JsBridgedWebViewAction(item.value),
                      R.id.homeFragment)
            ContentAction.DEEPLINK ->
              receiver.openDeepLink(
                item.value)
            ContentAction.WECHAT_MINI_APP -> {
              val appId =
                receiver.findMatchingTitle(
                  "WECHAT_MINI_APP_ID", item.parameters)
              val appPath =
                receiver.findMatchingTitle(
                  "WECHAT_MINI_APP_PATH",
                  item.parameters)
              // Nothing launches without an app id. The path is passed as found and may be null.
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
