/*
 * Adapts a UiAction callback into a no-argument handler that sends Refresh.
 */
package app.storesettings.ui

import state.UiAction

internal class DispatchPrimaryAction(private val onAction: (UiAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(UiAction.Refresh)
}
