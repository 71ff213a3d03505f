/*
 * Holds one private composable. It shows only the padded label text, drawn from the same string
 * resource the task cards use in their clickable rows.
 */
package app.todo.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valrerio.otter_merchant.R

@Composable
@Suppress("FunctionNaming", "Detekt.MagicNumber")
private fun OfoNameVariantC() {
    Text(modifier = Modifier.padding(13.dp), text = stringResource(R.string.home_urgent_task_ofo_name))
}
