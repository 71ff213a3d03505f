/*
 * Draws a bottom bar of two equal-width buttons on a surface with rounded top corners. Each button
 * is wired to its own click callback and content slot.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheet.Dimens
import app.sheet.FilledButton
import app.sheet.OutlinedButton

@Composable
fun showDualButtons(
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    primaryButtonContent: @Composable RowScope.() -> Unit,
    secondaryButtonContent: @Composable RowScope.() -> Unit,
) {
    Surface(
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    ) {
        // Each button takes weight 1f, so the width left after 32dp of horizontal padding and the
        // 10dp gap is split evenly. On a 360dp row each button gets 159dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The secondary action comes first as the filled button, and the primary follows as
            // the outlined one. Both are at least Dimens.IconSize tall and centred vertically.
            FilledButton(
                onClick = onSecondaryButtonClick,
                modifier = Modifier
                    .heightIn(min = Dimens.IconSize)
                    .weight(1f),
                content = secondaryButtonContent,
            )

            OutlinedButton(
                onClick = onPrimaryButtonClick,
                modifier = Modifier
                    .heightIn(min = Dimens.IconSize)
                    .weight(1f),
                content = primaryButtonContent,
            )
        }
    }
}
