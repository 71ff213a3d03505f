/*
 * A single full-width text field for entering a product name, built on AmountField.
 */
package app.dravarex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drilldown.AmountField
import app.theme2.Colors
import com.valrerio.otter_merchant.R

@Composable
fun ProductNameField(value: String, onValueChange: (String) -> Unit) {
    // One resource string serves as both placeholder and label. The field is controlled, so its
    // text changes only when the caller updates value.
    AmountField(
        value = value,
        onValueChanged = onValueChange,
        placeholder = stringResource(R.string.print_section_enter_product_name),
        label = stringResource(R.string.print_section_enter_product_name),
        modifier = Modifier.fillMaxWidth()
            .padding(Colors.edgePadding),
    )
}
