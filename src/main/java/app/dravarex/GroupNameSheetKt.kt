/*
 * Renders a dialog holding a single-line group-name input, with warning rows below it for a
 * too-long or duplicate name. The caller owns the text and both error flags, gets edits through
 * onValueChange and handles done and cancel, so the sheet keeps no state of its own. ErrorMessage
 * draws one warning row and is used once for each active error.
 */
package app.dravarex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.drilldown.showDialog
import androidx.compose.material.TextField as textField
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme2.Colors
import com.valrerio.otter_merchant.R

@Composable
internal fun GroupNameSheet(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hasLenExceededError: Boolean,
    hasDuplicateError: Boolean,
    onDoneClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    showDialog(
        modifier = modifier,
        onDoneClick = onDoneClick,
        onCancelClick = onCancelClick,
        title = GroupScreenComposables.titleLambda,
        doneText = GroupScreenComposables.secondTitleLambda
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Colors.spacing8, vertical = Colors.spacing16)
        ) {
            // Only the length flag drives the field's error styling, so a duplicate name shows its
            // message below without marking the field. ImeAction.Done sets the keyboard's action
            // key.
            textField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = GroupScreenComposables.createLambda,
                isError = hasLenExceededError,
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done),
                singleLine = true
            )
            // The upper spacer appears only when at least one message follows, so a sheet with no
            // errors has no extra gap.
            if (hasLenExceededError || hasDuplicateError) {
                Spacer(Modifier.height(Colors.spacing12))
                if (hasLenExceededError) {
                    ErrorMessage(stringResource(R.string.printer_template_sections_group_name_input_len_exceeded))
                }
                if (hasDuplicateError) {
                    // When both flags are true, this spacer separates the two rows. When only the
                    // duplicate flag is set, its row sits directly under the first spacer.
                    if (hasLenExceededError) Spacer(Modifier.height(Colors.spacing12))
                    ErrorMessage(stringResource(R.string.printer_template_sections_error_duplicate_section_names))
                }
            }
            Spacer(Modifier.height(Colors.spacing24))
        }
    }
}

@Composable
internal fun ErrorMessage(message: String) {
    Row {
        // Color.Unspecified keeps the drawable's own colors, and a null contentDescription marks
        // the icon as decorative because the text beside it carries the message.
        Icon(
            painter = painterResource(R.drawable.ic_warning_rounded_filled),
            contentDescription = null,
            modifier = Modifier.size(Colors.spacing16),
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(Colors.spacing4))
        Text(
            text = message,
            style = TextStyles.caption,
            color = ColorPalette.tertiaryContainer
        )
    }
}
