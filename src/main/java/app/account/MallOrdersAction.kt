/*
 * Opens the mall orders web page. Each call reads the URL from string resources through the
 * ComposeView's context and sends the presenter's router to the JS-bridged web view.
 */
package app.account

import androidx.compose.ui.platform.ComposeView
import app.inject.NavDirections as WebViewDirections
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.valrerio.otter_merchant.R

class MallOrdersAction(
    private val view: ComposeView,
    private val screen: AccountPresenter,
) : () -> Unit {
    override fun invoke() {
        screen.navigator.router.navigate(
            WebViewDirections.actionJsBridgedWebViewFragment(
                view.context.getString(R.string.mall_orders_url)
            )
        )
    }
}
