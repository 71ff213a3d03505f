/*
 * Handles a tap on the deactivate button. It turns the selected reason's label into text, then on
 * an IO coroutine sends a delete-current-user mutation to the identity service. The view model's
 * state moves to loading, then to either ready-to-logout or failed, and the outcome is recorded as
 * an analytics event.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason

import android.view.View
import androidx.lifecycle.viewModelScope
import com.valrerio.otter_merchant.R
import deactivationreason.DeactivationReasonPresenter
import app.content.model.DeleteCurrentUserMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model3.DeleteCurrentUserInput
import app.network2.ServiceType

class DeactivateClickAction(
  val presenter: DeactivationReasonPresenter,
  val viewModel: DeactivationReasonViewModel
) : (View) -> Unit {

  override operator fun invoke(view: View) {
    val context = presenter.context
    // With no reason selected, the label for "other" is sent.
    val reason =
      context.getString(
        viewModel.state.value.selectedItem?.labelResId ?: R.string.deactivation_reason_other)
    viewModel.viewModelScope.launch(Dispatchers.IO) {
      val mutation = DeleteCurrentUserMutation(DeleteCurrentUserInput(reason))
      viewModel.state.emit(viewModel.state.value.copy(loadingStatus = 1))
      // runCatching turns a thrown network error into a null result, which then takes the failure
      // branch.
      val result = runCatching {
        viewModel.apiClientManager.clientFor(ServiceType.IDENTITY).executeMutation(mutation)
      }
      val res = result.getOrNull()?.deleteCurrentUser
      if (res != null && res.deactivated) {
        viewModel.state.emit(viewModel.state.value.copy(readyToLogout = true))
        viewModel.analytics.recordEvent(
          "deactivate_account",
          mapOf(
            "result" to "success",
            "page_name" to "ME_TAB"
          )
        )
      } else {
          // The failure reason is the response's code, or "network failed" when no response came
          // back.
          val errorMessage = res?.code ?: "network failed"
          viewModel.state.emit(viewModel.state.value.copy(loadingStatus = 3))
          viewModel.analytics.recordEvent(
                  "deactivate_account",
                  mapOf(
                          "result" to "failure",
                          "page_name" to "ME_TAB",
                          "failure_reason" to errorMessage.toString(),
                  )
          )
      }
    }
  }
}
