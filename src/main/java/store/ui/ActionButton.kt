/*
 * Draws a clickable Material surface containing a horizontally centred column: the caller's icon
 * in a fixed-size box, a spacer, then the caller's text. Taps anywhere on the surface go to
 * onClick. The column height, the icon box size and the gap all come from Colors, so every
 * ActionButton shares the same proportions.
 */
package store.ui

import androidx.compose.runtime.Composable
import app.theme2.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size

/**
 * The opt-in is required because the Surface overload that takes onClick is marked experimental in
 * Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ActionButton(
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    Surface(
        onClick = onClick,
        content = {
            Column(
                modifier = Modifier.height(Colors.actionButtonSize),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed size gives icons of any size the same slot, so the text always starts
                // at the same height.
                Box(
                    modifier = Modifier.size(Colors.iconSize),
                    contentAlignment = Alignment.TopStart
                ) {
                    icon()
                }
                Spacer(
                    modifier = Modifier.height(Colors.iconTextSpacing),
                )
                text()
            }
        }
    )
}
