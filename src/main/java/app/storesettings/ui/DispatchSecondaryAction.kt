/*
 * Adapts a UiAction callback into a no-argument handler that sends Dismiss.
 */
package app.storesettings.ui

import state.UiAction

internal class DispatchSecondaryAction(private val onAction: (UiAction) -> Unit) : () -> Unit {
    override fun invoke() = onAction(UiAction.Dismiss)
}
