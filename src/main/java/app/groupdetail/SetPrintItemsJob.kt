/*
 * Replaces the whole list held in the given Compose MutableState with the supplied list.
 */
package app.groupdetail

import androidx.compose.runtime.MutableState
import app.printgroups.PrintItem

internal fun setPrintItems(uiState: MutableState<List<PrintItem>>, state: List<PrintItem>) {
    uiState.value = state
}
