/*
 * Shows a product item's trailing text, styled by whatever composition surrounds it.
 */
package app.ui.list

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import subscription.ui.SubscriptionUiItem.ProductItem

@Composable
fun PlainTextContent(
    item: ProductItem
) {
        Text(
            text = item.trailingText
        )
    }
