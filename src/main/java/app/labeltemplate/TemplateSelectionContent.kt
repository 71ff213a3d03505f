/*
 * Renders the body of the label template selection sheet as one vertically scrolling column. The
 * column holds a rounded card with the image preview, two tappable rows separated by dividers, and
 * an optional full-width outlined button after a weighted spacer. The class is built from a
 * snapshot of TemplateSelectionUiState and a single callback. Every tap becomes one
 * TemplateSelectionAction passed to that callback, so the content keeps no state of its own and
 * shows only what the given state holds.
 */
package app.labeltemplate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.OutlinedButton
import app.template.ui.TemplateItem as TemplateListItem
import app.template.ui.itemMinHeight
import app.template.selection.TemplateSelectionAction as TemplateSelectionUiAction
import app.template.selection.TemplateSelectionUiState
import com.valrerio.otter_merchant.R
import theme.ColorPalette

internal class TemplateSelectionContent(
    private val state: TemplateSelectionUiState,
    private val onUiAction: (action: TemplateSelectionUiAction) -> Unit,
)
{
    @Composable
    operator fun invoke(scope: ColumnScope)
    {
        Column(
            modifier = Modifier.fillMaxSize().padding(vertical = 24.dp)
                .verticalScroll(rememberScrollState()))
        {
            // The preview gets the whole state snapshot, the same one the rows below read from.
            Card(shape = RoundedCornerShape(16.dp))
            {
                ImagePreviewContent(state)
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The first row shows state.templateName as its value, and tapping it sends the nested
            // ConfirmAction sub-action rather than a top-level action.
            TemplateListItem(
                stringResource(R.string.printer_label_template_selection_item_label),
                state.templateName,
                onClick = { onUiAction(TemplateSelectionUiAction.TemplateSelectionSubAction.ConfirmAction) })

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ColorPalette.DividerColor)

            // The second row shows only fixed string resources and sends DismissAction when
            // tapped.
            TemplateListItem(
                stringResource(R.string.printer_label_template_selection_customize_label),
                stringResource(R.string.printer_label_template_selection_customize),
                onClick = { onUiAction(TemplateSelectionUiAction.DismissAction) })

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ColorPalette.DividerColor)

            Spacer(modifier = Modifier.weight(1f))

            // The button is composed only when showSaveButton is true, so when it is false neither
            // the button nor its padding takes space. A tap sends NavigateUpAction.
            if (state.showSaveButton)
            {
                OutlinedButton(
                    onClick = { onUiAction(TemplateSelectionUiAction.NavigateUpAction) },
                    modifier = Modifier.padding(horizontal = 16.dp)
                        .padding(vertical = 12.dp).fillMaxWidth()
                        .defaultMinSize(minHeight = itemMinHeight),
                    content = LabelTemplateComposables.saveButtonContent)
            }
        }
    }
}
