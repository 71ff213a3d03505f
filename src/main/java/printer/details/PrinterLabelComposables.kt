/*
 * Builds the label settings block as a column of drill-down rows, each showing a title on the left
 * and a subtitle with an arrow icon on the right. LabelSettingsSection passes one shared enabled
 * flag and a separate click callback to each row, and DrillDownRow turns that flag into a content
 * alpha for the title only. The third row appears only when isLabelMenuSyncVisible is true, which
 * defaults to false.
 */
package printer.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import components.AppIcon
import theme.AppTheme
import theme.AppTypography
import app.theme.ColorPalette
import com.valrerio.otter_merchant.R
import designsystem.disabledContentAlpha
import designsystem.enabledContentAlpha

@Composable
fun LabelSettingsSection(
    labelTemplateName: String,
    labelProductSelectionText: String,
    enabled: Boolean,
    onLabelTemplateClick: () -> Unit,
    onLabelProductSelectionClick: () -> Unit,
    onLabelMenuSyncClick: () -> Unit,
    isLabelMenuSyncVisible: Boolean = false
) {
    // The theme and the light background surface wrap the whole column, so every row inherits the
    // same colors and typography.
    AppTheme {
        Surface(color = colorResource(R.color.backgroundLightColor)) {
            Column {
                DrillDownRow(
                    title = PrinterDetailsResources.labelTemplateTitle(),
                    subtitle = labelTemplateName,
                    enabled = enabled,
                    onClick = onLabelTemplateClick
                )
                DrillDownRow(
                    title = PrinterDetailsResources.labelItemSelectorScreenTitle(),
                    subtitle = labelProductSelectionText,
                    enabled = enabled,
                    onClick = onLabelProductSelectionClick
                )
                // When this row is hidden, onLabelMenuSyncClick is never wired and cannot fire.
                // When shown, the row uses labelTemplateName as its subtitle, the same text as the
                // first row.
                if (isLabelMenuSyncVisible) {
                    DrillDownRow(
                        title = PrinterDetailsResources.labelMenuSyncTitle(),
                        subtitle = labelTemplateName,
                        enabled = enabled,
                        onClick = onLabelMenuSyncClick
                    )
                }
            }
        }
    }
}

@Composable
private fun DrillDownRow(
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The whole row is the click target. It has the Button role for accessibility and a null
    // indication, so no press ripple is drawn. The interaction source is remembered so it survives
    // recomposition. The enabled flag does not gate onClick here.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the title is dimmed when the row is disabled
        CompositionLocalProvider(
            LocalContentAlpha provides if (enabled) enabledContentAlpha() else disabledContentAlpha()
        ) {
            DrillDownTextContent(title)
        }
        // The subtitle and arrow sit in a nested row spaced 8 dp apart, outside the alpha
        // provider, so the alpha set above does not reach them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = subtitle,
                color = ColorPalette.textSecondary,
                style = AppTypography.subtitleStyle
            )
            // Color.Unspecified leaves the drawable's own colors untinted.
            AppIcon(
                painter = painterResource(R.drawable.ic_drill_down_arrow),
                tint = Color.Unspecified
            )
        }
    }
}
