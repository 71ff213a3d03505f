/*
 * Writes each composable it receives into the nullable state, overwriting the previous sheet
 * content.
 */
package menu.management.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable

internal class SheetContentSetterAlt(private val state: MutableState<(@Composable () -> Unit)?>) : (@Composable () -> Unit) -> Unit {
    override fun invoke(sheetContent: @Composable () -> Unit) { state.value = sheetContent }

}
