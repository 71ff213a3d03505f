/*
 * Supplies the shared slot contents for the note editor's input label and buttons, each reading
 * its text from string resources, plus a preview of the editor with sample text and no-op
 * callbacks.
 */
package app.template.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

val InputLabelContent = @Composable {
    Text(stringResource(R.string.printer_template_variable_input_label))
}

/**
 * Typed with a RowScope receiver so that it fits the content slot of the title bar buttons.
 */
val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_cancel))
}

val DoneButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_done))
}

private val NoteDialogPreviewLambda: @Composable ColumnScope.() -> Unit = {
    NoteEditDialog(
        title = "商家备注",
        value = "请给五星好评，谢谢您！",
        onValueChange = { },
        onCancelClick = { },
        onDoneClick = { }
    )
}
