package com.zaldavan.otter.mobile.feature.ordermanagernative.view

// Publishes the chosen reason as the current selection.
internal suspend fun ReasonSelectionView.addReasonItem(item: ReasonSelectionView.Reason) {
  // Re-emitting the same reason does not notify collectors again.
  (selectedItem as kotlinx.coroutines.flow.MutableStateFlow<ReasonSelectionView.Reason?>).emit(item)
}
