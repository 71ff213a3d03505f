/*
 * Draws an icon with an optional label over the right half of its area. Both sit in one top-center
 * Box, with the icon drawn first and the label placed in a Row split by two equal weights.
 */
package app.home.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun IconLabel(modifier: Modifier, label: @Composable (() -> Unit)? = null, icon: @Composable () -> Unit) {
    Box(modifier, contentAlignment = Alignment.TopCenter) {
        icon()
        // Without a label, only the icon is drawn.
        if (label != null) {
            // The label takes the right half of the same area.
            Row(modifier) {
                Spacer(Modifier.weight(1f))
                Box(Modifier.weight(1f)) {
                    label()
                }
            }
        }
    }
}
