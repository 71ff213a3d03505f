/*
 * On each click, first logs a native PRINTER product click, then sends the presenter's router to
 * the printers screen through an action-only direction.
 */
package app.account

import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

class PrinterClickConsumer(
    private val screen: AccountPresenter,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        screen.logEvent("product_clicked", "PRINTER", "NATIVE")

        val direction =
            NavigationAction(R.id.action_printers_v2)

        screen.navigator.router.navigate(direction)
    }
}
