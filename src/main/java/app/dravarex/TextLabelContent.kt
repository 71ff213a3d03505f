/*
 * A text label with a minimum square footprint and even padding around it.
 */
package app.dravarex

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Colors

@Composable
internal fun TextLabelContent(
    label: String
) {
    // The minimum size is applied outside the padding, so Colors.minSize includes the padding.
    // defaultMinSize gives way to any minimum the parent already imposes.
    Text(
        text = label,
        modifier = Modifier.defaultMinSize(Colors.minSize, Colors.minSize)
            .padding(Colors.spacing)
    )
}
