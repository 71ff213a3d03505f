/*
 * Holds composable lambdas, shared by the template selection screen, for the title and save-button
 * text taken from string resources. It also holds a private sheet render with a default state.
 */
package app.labeltemplate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.template.selection.TemplateSelectionUiState
import com.valrerio.otter_merchant.R

object LabelTemplateComposables {

    val titleContent: @Composable () -> Unit = {
        Text(stringResource(id = R.string.printer_label_template_selection_title))
    }

    /**
     * The RowScope receiver lets this be passed as row-scoped slot content, such as button
     * content.
     */
    val saveButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.printer_label_template_selection_save))
    }

    /**
     * Renders the sheet with a default-constructed state and a handler that ignores every action.
     */
    private val selectorSheetContent = @Composable {
        LabelTemplateSheet.renderSheet(TemplateSelectionUiState()) { }
    }
}
