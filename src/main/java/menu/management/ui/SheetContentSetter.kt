/*
 * Writes the given composable into the shared MutableState, so composables that read it recompose
 * and show the new sheet content.
 */
package menu.management.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class SheetContentSetter(
    val sheetState: MutableState<@Composable () -> Unit>
) : Function1<@Composable () -> Unit, Unit> {
    override fun invoke(sheetContent: @Composable () -> Unit) {
        this.sheetState.value = sheetContent
    }
}
