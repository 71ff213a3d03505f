/*
 * Lays out the template-variables screen as a full-size column, with a reorderable list of
 * variable groups above a bar of two buttons. Clicks on list items and on the bar's buttons are
 * wrapped in TemplateEvent values and passed to the single on callback.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.labeltemplatevariables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.template.ui2.ReorderableGroupList
import app.template.ui2.ResetPreviewBar
import org.burnoutcrew.reorderable.ReorderableLazyListState
import app.printoptions.TemplateEvent
import app.printoptions.TemplateVariablesUiState

@Composable
fun TemplateVariablesContent(uiState: TemplateVariablesUiState,
                             reorderState: ReorderableLazyListState,
                             on: (TemplateEvent) -> Unit) {
  Column(Modifier.fillMaxSize()) {
    // weight(1f) gives the list all the height the bar leaves free, so the bar stays at the
    // bottom.
    ReorderableGroupList(uiState.reorderableGroups,
        uiState.isReorderable,
        reorderState,
        Modifier.fillMaxWidth().weight(1f),
        onVariableItemClick = { first, second -> on(TemplateEvent.VariableEvent.ClickVariableItem(first, second)) })
    // The first callback resets the variables (ToggleReorder); the second asks for the preview
    // (NavigateToPreview, which sets the view model's navigateToPreview).
    ResetPreviewBar.showButtons({ on(TemplateEvent.ToggleReorder) }, { on(TemplateEvent.NavigateToPreview) })
  }
}
