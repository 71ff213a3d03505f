/*
 * Lays out a product row, all vertically centred: an image loaded asynchronously from a URL into a
 * rounded surface, a spacer, then content supplied by the caller. The image slot has a fixed size,
 * so text lines up across rows whatever the picture's shape.
 */
package productselection

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import theme2.Colors
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R

@Composable
fun ProductLabelContent(
    content: @Composable () -> Unit,
    imageUrl: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Colors.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Surface clips its child to this shape, giving the image 4 dp rounded corners.
        Surface(
            shape = RoundedCornerShape(4.dp)
        ) {
            // While loading, and when a load fails or imageUrl is null, the same placeholder
            // drawable shows. ContentScale.Crop fills the 70 dp square and trims the overflow of
            // non-square images.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(70.dp),
                placeholder = painterResource(R.drawable.ic_menu_item_image_placeholder),
                error = painterResource(R.drawable.ic_menu_item_image_placeholder),
                contentScale = ContentScale.Crop,
            )
        }
        // The gap between image and text equals the row's outer padding.
        Spacer(Modifier.width(Colors.itemSpacing))
        content()
    }
}
