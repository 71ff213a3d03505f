/*
 * Lays out a note editor: a title bar with cancel and done buttons, a divider, a single text
 * field, then bottom spacing. The text is hoisted, so the field only shows the value passed in.
 * The caller must store each onValueChange result for typing to appear. The buttons and the
 * keyboard action route to the same two caller callbacks, which decide when the editor closes.
 */
package app.template.ui2

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sheet.TextButton as CssTextPrimaryButton
import app.sheet.TextButton as CssTextSecondaryButton
import androidx.compose.material.TextField as textField
import theme.AppTypography
import theme.ColorPalette

@Composable
fun NoteEditDialog(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    onCancelClick: () -> Unit,
    onDoneClick: () -> Unit
) {
    Column (modifier = Modifier.fillMaxWidth()){
        TitleBar(title, onCancelClick, onDoneClick)
        Divider(color = ColorPalette.WarningColor)
        textField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SectionPadding.dp,
                    vertical = SectionPadding.dp
                ),
            label = InputLabelContent,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            // Every IME action confirms the input
            keyboardActions = KeyboardActions(
                onAny = {
                    onDoneClick()
                }
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun TitleBar(title: String, onCancelClick: () -> Unit, onDoneClick: () -> Unit) {
    // The title's weight(1f) takes all the width left between the two buttons. Its centered text
    // therefore sits mid-bar only when both buttons are equally wide, and otherwise stays between
    // them. The row is at least 56dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both button aliases import the same app.sheet.TextButton, so cancel and done differ only
        // in their callback and label.
        CssTextSecondaryButton(onClick = onCancelClick, content = CancelButtonContent)
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.captionStyle
        )
        CssTextPrimaryButton(onClick = onDoneClick, content = DoneButtonContent)
    }
}
