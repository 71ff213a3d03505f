/*
 * Navigates to the SelbeLio fragment through the presenter's router each time a Unit event
 * arrives, passing "ME_TAB" as the argument.
 */
package app.account

import app.inject.NavDirections as SelbeLioNavigationScreen
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import io.reactivex.rxjava3.functions.Consumer

class MeTabClickConsumer(
  val presenter: AccountPresenter
): Consumer<Unit> {
  override fun accept(it: Unit) {
    val action =
      SelbeLioNavigationScreen.ActionToSelbeLioFragment("ME_TAB")
    presenter.navigator.router.navigate(action)
  }
}
