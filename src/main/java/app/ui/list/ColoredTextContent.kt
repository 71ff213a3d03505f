package app.ui.list

import android.graphics.Color
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.torverix.f
import subscription.ui.SubscriptionUiItem.ProductItem

/**
 * Supporting-text slot for a product row; the text color comes from the item rather than from the
 * theme.
 */
class ColoredTextContent(
    private val item: ProductItem
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A missing or malformed color string falls back to the default color
        val estimatedColor = runCatching {
            Color.parseColor(item.supportingTextColor)
        }.getOrNull()
        Text(
            text = item.supportingText,
            color = estimatedColor?.let { f(it) } ?: androidx.compose.ui.graphics.Color.j,
        )
    }
}
