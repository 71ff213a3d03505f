/*
 * Loads a product's leading icon from its URI with Coil into a fixed 40 dp square, cropping the
 * image to fill it.
 */
package app.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R
import subscription.ui.SubscriptionUiItem.ProductItem
import androidx.compose.foundation.layout.size

@Composable
internal fun SubscriptionHeader(
    item: ProductItem
) {
        // The same app drawable shows while the image loads and if loading fails; with a null
        // content description, accessibility services treat the image as decorative.
        AsyncImage(
            model = item.leadingIconUri,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            placeholder = painterResource(R.drawable.subscription_mgmt_all_apps),
            error = painterResource(R.drawable.subscription_mgmt_all_apps),
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
        )
    }
