/*
 * Adapts a callback into a Boolean listener emitting PromptForMemberRegistrationCheckedChange with
 * the value.
 */
package app.callbacks

import storesettings.UiEvent

private fun BooleanSwitchHandler(callback: (UiEvent) -> Unit): (Boolean) -> Unit =
    { callback(UiEvent.PromptForMemberRegistrationCheckedChange(it)) }
