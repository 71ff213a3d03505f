/*
 * Opens customer service from a home section placeholder, using the presenter's context and
 * contact launcher together with the given auto-dispose scope.
 */
package app.home.ui

import app.home.HomeSectionPlaceholder
import com.zaldavan.internal.android.arch.AutoDisposeScope

internal class CustomerSupportEntryHandler(
  private val presenter: HomePresenter,
  private val navigator: AutoDisposeScope
) :
  (HomeSectionPlaceholder) -> Unit {
  override fun invoke(customerSupportEntryPoint: HomeSectionPlaceholder) {
    val context = presenter.context
    val supportContactLauncher = presenter.supportContactLauncher
    // The empty and loading placeholders start customer service with different pairs of string
    // arguments; every other placeholder does nothing.
    when (customerSupportEntryPoint) {
      HomeSectionPlaceholder.EmptyPlaceholder -> supportContactLauncher.startCustomerService(
        context,
        navigator,
        "HOME_ERROR",
        "app"
      )
      HomeSectionPlaceholder.LoadingPlaceholder -> supportContactLauncher.startCustomerService(
        context,
        navigator,
        "facility_detail",
        "default"
      )
      else -> Unit
    }
  }
}
