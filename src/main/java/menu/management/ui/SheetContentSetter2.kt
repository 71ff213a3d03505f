/*
 * Stores the given composable in the held state as sheet content; each call replaces whatever
 * content was there before.
 */
package menu.management.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable

internal class SheetContentSetter2(
    private val state: MutableState<(@Composable () -> Unit)?>
) : (@Composable () -> Unit) -> Unit {
    override fun invoke(sheetContent: @Composable () -> Unit) { state.value = sheetContent }

}
