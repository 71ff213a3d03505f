// Written for GroupNameSheet (the print-sections screen's add-group sheet): its title, its done
// button's label and the name field's placeholder.
package app.dravarex

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R

internal object GroupScreenComposables {
    val titleLambda: @Composable () -> Unit = { Text(stringResource(R.string.printer_template_sections_add_group)) }
    val secondTitleLambda: @Composable () -> Unit = { Text(stringResource(R.string.done)) }
    val createLambda: @Composable () -> Unit = { Text(stringResource(R.string.printer_template_sections_add_group)) }
}
