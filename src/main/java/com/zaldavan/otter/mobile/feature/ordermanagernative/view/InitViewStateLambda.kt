package com.zaldavan.otter.mobile.feature.ordermanagernative.view

import androidx.core.view.children

// Marks only the child whose position matches the selected reason.
internal fun ReasonSelectionView.initViewState(state: ReasonSelectionView.Reason?) {
  with(binding.root) {
    // A null state maps to -1, so every child is cleared.
    children.forEachIndexed { index, view -> view.isSelected = index == (state?.ordinal ?: -1) }
  }
}
