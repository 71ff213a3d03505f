/*
 * Connects the template-variables view model to the screen content and to navigation. It collects
 * the view model's UI state and turns drag-and-drop moves into MoveGroupItem events. It reacts to
 * three state values (navigateUp, notifyTemplateVariablesChanged and navigateToPreview). For each
 * one it sends a follow-up event to the view model and then calls the matching navigation callback
 * inside a LaunchedEffect.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.analytics.AnalyticsTracker
import app.printoptions.TemplateEvent
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@Composable
fun TemplateVariablesScreen(viewModel: TemplateVariablesViewModel,
                            analytics: AnalyticsTracker,
                            navigateUp: () -> Unit,
                            notifyTemplateChanged: (Boolean) -> Unit,
                            navigateToPreview: () -> Unit) {
  val uiState by viewModel.uiStateFlow.collectAsState()
  // Drag keys are matched to groups by description. If either key has no match, indexOfFirst
  // returns -1 and the move is dropped.
  val reorderState = rememberReorderableLazyListState(onMove = { from, to ->
    val draggedIndex = uiState.reorderableGroups.indexOfFirst { group -> group.description == from.key }
    val endIndex = uiState.reorderableGroups.indexOfFirst { group -> group.description == to.key }
    if (draggedIndex !in uiState.reorderableGroups.indices || endIndex !in uiState.reorderableGroups.indices) {
      return@rememberReorderableLazyListState
    }
    viewModel.handleEvent(TemplateEvent.MoveGroupItem(draggedIndex, endIndex))
  }, canDragOver = { draggedOver, _ ->
    uiState.reorderableGroups.any { group -> group.description == draggedOver.key }
  }, onDragEnd = null)
  // The tracker is attached only once per view model.
  if (!viewModel.hasAnalytics()) {
    viewModel.analytics = analytics
  }
  showVariableSheet(uiState, reorderState, viewModel::handleEvent)
  if (uiState.navigateUp) {
    // Keyed on Unit, each effect runs once while its branch stays in composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
      viewModel.handleEvent(TemplateEvent.Confirm)
      navigateUp()
    }
  }
  uiState.notifyTemplateVariablesChanged?.let { notify ->
    LaunchedEffect(Unit) {
      viewModel.handleEvent(TemplateEvent.NavigateUp)
      notifyTemplateChanged(notify.value)
    }
  }
  if (uiState.navigateToPreview) {
    LaunchedEffect(Unit) {
      viewModel.handleEvent(TemplateEvent.NavigateToPreview)
      navigateToPreview()
    }
  }
}
