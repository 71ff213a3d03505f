/*
 * Shows a printer as three stacked lines: the localized category label, the printer name, and its
 * identifier. The identifier is drawn smaller and in gray.
 */
package app.printer.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.printer.AccountType2
import theme.AppTypography

@Composable
fun PrinterRow(
    category: AccountType2,
    printerName: String,
    printerIdentifierString: String
) {
    Column {
        Text(
            text = stringResource(category.labelRes),
            style = AppTypography.captionStyle
        )

        Text(
            text = printerName,
            style = AppTypography.captionStyle
        )

        Text(
            text = printerIdentifierString,
            style = AppTypography.labelStyle.copy(
                color = Color(0xFF707070),
                fontSize = 12.sp,
                lineHeight = TextUnit.Unspecified,
            )
        )
    }
}
