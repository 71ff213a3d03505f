/*
 * Builds the content of a reorderable list item. It returns a BoxScope composable that ignores its
 * Boolean argument and always renders showGroupCard with the item, its index and the reorder
 * callback.
 */
package app.printer.template

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.templatevariables.VariableGroupUiState

@Suppress("ktlint:standard:property-naming")
private val ReorderableItemContent =
    fun(
        item: VariableGroupUiState,
        index: Int,
        onReorder: (from: Int, to: Int) -> Unit,
    ): @Composable BoxScope.(Boolean) -> Unit =
        { _ ->
            showGroupCard(item, index, onReorder);
        };
