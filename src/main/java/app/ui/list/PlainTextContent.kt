package app.ui.list

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import subscription.ui.SubscriptionUiItem.ProductItem

/**
 * Trailing-content slot that shows the item's trailing text in the ambient style.
 */
class PlainTextContent(
    private val item: ProductItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = item.trailingText
        )
    }
}
