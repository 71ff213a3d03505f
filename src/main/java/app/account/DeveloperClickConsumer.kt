/*
 * Navigates from the account screen to the developer activity on each click, using an action-only
 * navigation direction taken from the navigation resources.
 */
package app.account

import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

class DeveloperClickConsumer(
    private val screen: AccountPresenter,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        screen.navigator.router.navigate(
            NavigationAction(R.id.action_accountFragment_to_developerActivity)
        )
    }
}
