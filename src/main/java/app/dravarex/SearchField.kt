/*
 * A full-width, single-line outlined field with a leading search icon. It stores no text itself:
 * the caller must feed each onValueChange back into value, or typing shows nothing.
 */
package app.dravarex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.Colors

/** The one-line search box above the add-to-group product list. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit) {
    // The icon has no content description, so accessibility services skip it.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(Colors.edgePadding),
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
    )
}
