/*
 * Lays out a full-width dialog body with a header row, a divider and then the caller's content
 * stacked in a column. The header holds a done button, the caller's title and a cancel button. All
 * three header slots are composable lambdas, so their text picks up the colours and type styles
 * set around them.
 */
package app.drilldown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import app.theme.Dimens
import app.theme.TextStyles

@Composable
fun showDialog(modifier: Modifier= Modifier, title: @Composable () -> Unit,
               onDoneClick : () -> Unit, onCancelClick: () -> Unit,
               doneText:@Composable () -> Unit= { Text("Done") },
                cancelText:@Composable () -> Unit= { Text("Cancel") },content: @Composable ColumnScope.() -> Unit, ){
    // Caller modifiers come first in the chain, so any padding they add sits outside this
    // full-width column, whose height follows its content.
    Column(modifier= modifier
        .fillMaxWidth()
        .wrapContentHeight()
    ){

        // Header: done button, title, cancel button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.touchMin)
                .padding(horizontal = Dimens.horizontalPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // SpaceBetween puts done at the start, cancel at the end and the title between them;
            // the done label is drawn in the primary colour.
            TextButton(onClick = onDoneClick)
                {
                    ProvideTextStyle(TextStyles.labelLarge.copy(color = ColorPalette.primary)) {
                        doneText()
                    }
                }
            // The style is provided rather than passed, so a plain Text in the title slot takes it
            // unless that Text sets its own style.
            ProvideTextStyle(TextStyles.titleMedium.copy(color = ColorPalette.onSurface)) {
                title()
            }
            TextButton(onClick = onCancelClick) {
                ProvideTextStyle(TextStyles.labelLarge.copy(color = ColorPalette.secondary)) {
                    cancelText()
                }
            }

        }
        Divider(modifier = Modifier.fillMaxWidth())
        content()

    }
}
