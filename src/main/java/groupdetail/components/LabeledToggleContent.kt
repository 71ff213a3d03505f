/*
 * Stores a label, change callback and flag so a radio button can be passed around as a value and
 * drawn later by calling it.
 */
package groupdetail.components

import androidx.compose.runtime.Composable

/**
 * Invokes [GroupRadioButton] again with the captured arguments.
 */
internal class LabeledToggleContent(
    private val label: String,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The enabled flag becomes the button's selected state, so false draws an unselected
        // button.
        GroupRadioButton(
            label = label,
            onValueChange = onValueChange,
            selected = enabled,
        )
    }
}
