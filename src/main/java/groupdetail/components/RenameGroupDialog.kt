/*
 * Renders the body of a dialog for renaming a group: a header row with cancel, title and confirm
 * actions, a card holding a single-line text field, and an optional duplicate-name error. The
 * field edits a local copy of name, and only confirm hands that copy back, through onConfirm.
 * Whether names clash is decided by the caller and passed in as hasDuplicateNames; nothing here
 * checks the text itself.
 */
package groupdetail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R
import components.AppCard
import app.theme.errorColor
import app.theme2.errorSpacing
import app.ui.theme.accentColor
import app.ui.theme.actionTextStyle
import app.ui.theme.borderColor
import app.ui.theme.cardShape
import app.ui.theme.dividerColor
import app.ui.theme.inputTextStyle
import app.ui.theme.labelTextStyle
import app.ui.theme.titleTextStyle

@Composable
fun showRenameDialog(
    name: String,
    hasDuplicateNames: Boolean,
    onCancel: () -> Unit = {},
    onConfirm: (String) -> Unit = {}
) {
    // Keyed on name, so a later change to name resets the edited text. Saveable state also
    // keeps the edit when the screen is recreated.
    var temp by rememberSaveable(name) { mutableStateOf(name) }

    Column(modifier = Modifier.fillMaxWidth()) {
        // With SpaceBetween, cancel sits at the left edge, confirm at the right, and the title
        // between them. The title is centred only when both action labels have the same width.
        Row(
            modifier = Modifier.height(56.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel only calls onCancel. The edited text is not passed back, so the caller keeps
            // its current name.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.printer_group_detail_screen_rename_group_cancel)),
                modifier = Modifier.padding(16.dp),
                style = actionTextStyle,
                onClick = { onCancel() }
            )
            Text(
                text = stringResource(R.string.printer_group_detail_screen_rename_group_title),
                style = titleTextStyle
            )
            // Confirm passes the current edited text, not the original name. An empty or unchanged
            // value is sent as is, and the caller must reject it if it is invalid.
            ClickableText(
                text = AnnotatedString(stringResource(R.string.printer_group_detail_screen_rename_group_confirm)),
                modifier = Modifier.padding(16.dp),
                style = actionTextStyle.copy(color = accentColor),
                onClick = { onConfirm(temp) }
            )
        }
        Divider(color = dividerColor, thickness = 0.5.dp)
        // The card is given a fixed 109 dp height. Its bottom has no padding, so the space below
        // it comes from the spacers that follow.
        AppCard(
            modifier = Modifier.wrapContentHeight().height(109.dp).fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            shape = cardShape,
            border = BorderStroke(1.dp, borderColor),
            elevation = 0.dp
        ) {
            // A 56 dp height minus 12 dp of padding on the top and bottom leaves 32 dp inside for
            // the label and the 20 dp field.
            Column(modifier = Modifier.height(56.dp).padding(12.dp).fillMaxWidth()) {
                Text(
                    text = stringResource(R.string.printer_group_detail_screen_rename_group_input),
                    style = labelTextStyle
                )
                var edited by rememberSaveable { mutableStateOf(false) }
                // Every keystroke is copied into temp, so confirm always sees the latest text.
                // singleLine keeps Enter from inserting a line break.
                BasicTextField(
                    value = temp,
                    onValueChange = { input ->
                        temp = input
                    },
                    modifier = Modifier.fillMaxWidth().height(20.dp).onFocusChanged { focus ->
                        edited = focus.isFocused
                    },
                    textStyle = inputTextStyle,
                    singleLine = true,
                    maxLines = 1
                )
            }
        }
        // This error appears only while the caller sets the flag. Typing here does not clear it
        // until the caller recomposes with false.
        if (hasDuplicateNames) {
            Spacer(modifier = Modifier.height(errorSpacing))
            Text(
                text = stringResource(R.string.printer_template_sections_error_duplicate_section_names),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = errorColor,
                style = labelTextStyle
            )
        }
        // This spacer adds a fixed 20 dp gap at the bottom, whether or not the error is shown.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
