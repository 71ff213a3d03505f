/*
 * Shows a 70dp square image that Coil loads asynchronously from the given model and crops to fill
 * its bounds.
 */
package app.dravarex

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R

@Composable
internal fun ImageIconContent(
    label: String
) {
    // One placeholder drawable covers both the loading state and a failed load, so the slot is
    // never shown empty.
    AsyncImage(
        model = label,
        contentDescription = null,
        modifier = Modifier.size(70.dp),
        error = painterResource(R.drawable.ic_menu_item_image_placeholder),
        placeholder = painterResource(R.drawable.ic_menu_item_image_placeholder),
        contentScale = ContentScale.Crop
    )
}
