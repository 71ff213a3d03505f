/*
 * Lays out one variable group as a padded column: the group's description, then one clickable row
 * per variable. Each row pairs the variable's description with a string resource for its current
 * value. A click reports the caller's group index together with the variable's position in
 * group.variables.
 */
package app.printer.template

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.templatevariables.VariableGroupUiState
import app.templatevariables.VariableValue
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.network.models.print.PrintSizeOption

/**
 * One group's card body: its description, then a row per variable with the variable's description
 * and its value (shown/hidden, or the size); tapping a row reports (group [index], variable index).
 */
@Composable
fun TemplateVariableGroupCardContent(
    group: VariableGroupUiState,
    index: Int,
    onVariableItemClick: (groupIndex: Int, variableIndex: Int) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(group.description)
        group.variables.forEachIndexed { variableIndex, variable ->
            Row(Modifier.fillMaxWidth().clickable { onVariableItemClick(index, variableIndex) }.padding(vertical = 12.dp)) {
                Text(variable.description, Modifier.weight(1f))
                Text(stringResource(valueText(variable.value)))
            }
        }
    }
}

/**
 * Picks the string resource id shown for a value. A boolean becomes shown or hidden. A size option
 * becomes small, medium, large or extra large.
 */
private fun valueText(value: VariableValue): Int = when (value) {
    is VariableValue.BooleanValue ->
        if (value.value) R.string.printer_template_text_size_shown else R.string.printer_template_text_size_hidden
    is VariableValue.SizeOptionValue -> when (value.value) {
        PrintSizeOption.SIZE_OPTION_SMALL -> R.string.printer_template_text_size_small
        // STANDARD is shown with the medium text.
        PrintSizeOption.SIZE_OPTION_STANDARD -> R.string.printer_template_text_size_medium
        PrintSizeOption.SIZE_OPTION_LARGE -> R.string.printer_template_text_size_large
        // Any size option not listed above falls through to the hidden text.
        PrintSizeOption.SIZE_OPTION_X_LARGE -> R.string.printer_template_text_size_extra_large
        else -> R.string.printer_template_text_size_hidden
    }
}
