/*
 * Picks a link from the presenter's string properties using a feature-enabled flag and opens it
 * through the presenter, doing nothing when the chosen URL is null or empty.
 */
package app.account

import no.OrderManagerUrlProperty
import app.model.Property
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import com.zaldavan.otter.mobile.screen.account.AccountViewModel
import com.google.common.base.Strings
import io.reactivex.rxjava3.functions.Consumer

class MenuManagementUrlConsumer<T>(
  val presenter: AccountPresenter,
  val viewModel: AccountViewModel
): Consumer<T> {
  override fun accept(isMenuManagementFeatureEnabled: T) {
    // Precondition: the emitted value must be a Property whose value is a Boolean, or the casts
    // throw ClassCastException.
    val isEnabled = (isMenuManagementFeatureEnabled as Property<*>).value as Boolean
    var url = presenter.navigator2.getString(OrderManagerUrlProperty.MENU86_URL)
    if (isEnabled) {
      url = presenter.navigator2.getString(OrderManagerUrlProperty.MENU_MANAGEMENT_URL)
    }

    if (!Strings.isNullOrEmpty(url)) {
      presenter.navigateToLink(viewModel, url)
    }
  }
}
