/*
 * Composable content lambda for the top bar. It reads the title and the spacing-edit flag from
 * state and passes them to SettingsTopBarContent. Two remembered callbacks go with them,
 * forwarding DismissAction and SpacingOpen to onAction.
 */
package app.di2

import androidx.compose.runtime.Composer
import app.printer.template.SettingsTopBar
import app.templatevariables.EditAction
import app.templatevariables.TemplateVariablesUiState

// Top bar of the template variables screen with its dismiss and spacing actions.
class SwitchRowContent(
    val state: TemplateVariablesUiState,
    val onAction: (EditAction) -> Unit,
    flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition only when changed masked with 11 equals 2 and the composer allows
        // skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = state.title
            val isEditSpacingEnabled = state.isEditSpacingEnabled
            // Each callback is rebuilt only when onAction changes or its slot is still empty; the
            // two groups must keep this order because slots are read by position.
            composer.startReplaceableGroup(1157296644)
            val dismissChanged = composer.changed(onAction)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === Composer.Empty) {
                dismissAction = ThirdActionLambda(onAction)
                composer.updateRememberedValue(dismissAction)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1157296644)
            val spacingChanged = composer.changed(onAction)
            var spacingAction = composer.rememberedValue()
            if (spacingChanged || spacingAction === Composer.Empty) {
                spacingAction = FourthActionLambda(onAction)
                composer.updateRememberedValue(spacingAction)
            }
            composer.endReplaceableGroup()
            SettingsTopBar.SettingsTopBarContent(
                title,
                isEditSpacingEnabled,
                dismissAction as () -> Unit,
                spacingAction as () -> Unit,
                composer,
                0
            )
        }
    }
}
