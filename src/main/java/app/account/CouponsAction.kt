/*
 * Opens the coupons web page for one store through the presenter's router and the JS-bridged web
 * view.
 */
package app.account

import androidx.compose.ui.platform.ComposeView
import app.inject.NavDirections as WebViewDirections
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.valrerio.otter_merchant.R

class CouponsAction(
    private val view: ComposeView,
    private val screen: AccountPresenter,
) : (String) -> Unit {
    /**
     * The store id fills the format placeholder of the my_coupons_url resource, and the formatted
     * string becomes the web view's URL.
     */
    override fun invoke(vasStoreId: String) {
        screen.navigator.router.navigate(
            WebViewDirections.actionJsBridgedWebViewFragment(
                view.context.getString(
                    R.string.my_coupons_url,
                    vasStoreId,
                )
            )
        )
    }
}
