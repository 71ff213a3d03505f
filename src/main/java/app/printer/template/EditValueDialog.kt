/*
 * Builds a dialog for editing one text value: a header row with a cancel button, a centred title
 * and a done button, then a divider, then a text field. The dialog keeps no state of its own. The
 * caller passes the current text in as value, and each keystroke goes back out through
 * onValueChange, so the caller must store the new text and pass it back in for the field to
 * change. The header's done button and the keyboard's action key both call the same onDoneClick,
 * so confirming works the same either way.
 */
package app.printer.template

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sheet.ElevatedButton
import app.sheet.TextButton
import app.sheet.textField
import theme.AppTypography
import theme.ColorPalette

/**
 * Stateless group of the dialog's composables; everything they show comes from their parameters or
 * shared constants.
 */
object EditValueDialog {
    /**
     * The content of the edit value dialog.
     */
    @Composable
    fun EditValueScreen(
        title: String,
        value: String,
        onValueChange: (String) -> Unit,
        onCancelClick: () -> Unit,
        onDoneClick: () -> Unit,
    ) {
        // The keyboard handler uses onAny, so any IME action calls onDoneClick, not only Done. It
        // is kept with remember keyed on onDoneClick, so a new lambda is built only when the
        // callback itself changes. The 20dp spacer leaves room below the field.
        Column(
            modifier = Modifier.fillMaxWidth(),
            content = {

                EditValueRow(
                    title = title,
                    onCancelClick = onCancelClick,
                    onDoneClick = onDoneClick,
                )

                Divider(color = ColorPalette.WarningColor)

                textField(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = spacing,
                        vertical = spacing,
                    ),
                    value = value,
                    onValueChange = onValueChange,
                    label = InputLabel,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onAny = remember(onDoneClick) {{ onDoneClick() }}),
                )
                Spacer(modifier = Modifier.height(20.dp))
            },
        )
    }

    /**
     * The title row of the edit value dialog.
     */
    @Composable
    fun EditValueRow(
        title: String,
        onCancelClick: () -> Unit,
        onDoneClick: () -> Unit,
    ) {
        // The title has weight 1f, so it takes all the width left between the two buttons and
        // stays centred between them. The row keeps a minimum height of 56dp even if the title is
        // short.
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                ElevatedButton(
                    content = SecondaryButtonLabel,
                    onClick = onCancelClick,
                )
                Text(
                    modifier = Modifier.weight(weight = 1f)
                        .padding(
                            vertical = 16.dp,
                        ),
                    text = title,
                    textAlign = TextAlign.Center,
                    style = AppTypography.captionStyle,
                )
                TextButton(
                    content = PrimaryButtonLabel,
                    onClick = onDoneClick,
                )
            },
        )
    }

}
