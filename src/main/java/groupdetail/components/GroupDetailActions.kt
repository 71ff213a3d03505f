/*
 * Lays out two equal-width buttons side by side in a full-width row. The left button runs
 * primaryAction and the right one runs secondaryAction, and both actions default to doing nothing.
 * The drawn content of each button comes from PrintGroupButtons, so this function sets only their
 * sizing, shape and colors.
 */
package groupdetail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    primaryAction: () -> Unit = {},
    secondaryAction: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Both buttons take weight 1f, so each gets half of the row's width. This button's 8dp end
        // padding plus the other's 8dp start padding leave a 16dp gap between them.
        Button(
            onClick = primaryAction,
            modifier = Modifier
                .weight(1f)
                .height(52.dp)
                .padding(end = 8.dp),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(0.5.dp, ColorPalette.background),
            content = PrintGroupButtons.addItemButton
        )

        // Filled with ColorPalette.background, the same color the left button uses for its thin
        // border.
        Button(
            onClick = secondaryAction,
            modifier = Modifier
                .weight(1f)
                .height(52.dp)
                .padding(start = 8.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ColorPalette.background,
                contentColor = Color.Transparent
            ),
            content = PrintGroupButtons.saveButton
        )
    }
}
