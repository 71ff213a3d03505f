/*
 * Stores the newly picked reason, or null, in the view model's state and keeps the other fields.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason

import com.zaldavan.otter.mobile.screen.deactivationreason.view.ReasonSelectionView

suspend fun reasonList(
  viewModel: DeactivationReasonViewModel,
  it: ReasonSelectionView.DeactivationReason?
) {
  viewModel.state.emit(viewModel.state.value.copy(selectedItem = it))
}
