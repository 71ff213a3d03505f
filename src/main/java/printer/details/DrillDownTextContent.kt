/*
 * Renders a string in the app's body text style for drill-down rows.
 */
package printer.details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.AppTypography

@Composable
fun DrillDownTextContent(
    text: String
) {
    Text(
        text = text,
        style = AppTypography.bodyStyle,
    )
}
