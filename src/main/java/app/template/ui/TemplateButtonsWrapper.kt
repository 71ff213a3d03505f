/*
 * Restart lambda that calls ToggleButton again with the captured enabled, onClick and content. It
 * ignores recomposeFlags and sets the lowest bit of the captured flags.
 */
package app.template.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TemplateButtonsWrapper(
    private val flags: Int,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val enabled: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, recomposeFlags: Int) {
        ToggleButton(enabled, onClick, content, composer, flags or 1)
    }
}
