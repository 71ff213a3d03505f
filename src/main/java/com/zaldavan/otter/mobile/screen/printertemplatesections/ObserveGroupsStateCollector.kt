/*
 * Mirrors the template screen's group state into the sections view model's uiState, replacing its
 * group summaries and ungrouped count on every emission.
 */
package com.zaldavan.otter.mobile.screen.printertemplatesections

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import prileria.GroupUiState

class ObserveGroupsStateCollector(private val viewModel: PrileRiaSectionsViewModel) {
  suspend fun observeGroupsState() {
    // Each emission rebuilds the whole list; index is a group's position in groups, so it shifts
    // when an earlier group is removed.
    viewModel.templateScreen.state.collect { groupsState ->
      val groupUiStateList =
          groupsState.groups.mapIndexed { index, group ->
            GroupUiState(
                id = group.id,
                name = group.name,
                size = group.productIndices.size,
                index = index)
          }
      viewModel.uiState.update { uiState ->
        uiState.copy(
            groups = groupUiStateList, ungroupedSize = groupsState.ungroupedProductIndices.size)
      }
    }
  }
}
