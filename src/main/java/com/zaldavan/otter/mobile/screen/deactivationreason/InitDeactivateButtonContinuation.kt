/*
 * Enables the deactivate button only once the given state has a selected reason.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason

import binding.FragmentDeactivationReasonBinding

fun initDeactivateButton(
  state: DeactivationReasonViewModel.DeactivationReasonState,
  binding: FragmentDeactivationReasonBinding
) {
  binding.buttonDeactivate.isEnabled = state.selectedItem != null
}
