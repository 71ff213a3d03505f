/*
 * Navigates from deactivation confirmation to the reason screen through the presenter's navigator
 * router whenever a continue click reaches it.
 */
package app.deactivation

import androidx.navigation.ActionOnlyNavDirections
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Consumer

class NavigateToReasonAction(private val presenter: DeactivationConfirmationPresenter) : Consumer<Unit> {
  override fun accept(unit:Unit)
  {
    this.presenter.navigator.router.navigate(ActionOnlyNavDirections(R.id.action_deactivationConfirmationFragment_to_deactivationReasonFragment))
  }
}
