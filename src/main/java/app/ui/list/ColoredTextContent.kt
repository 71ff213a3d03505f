package app.ui.list

import android.graphics.Color
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import subscription.ui.SubscriptionUiItem.ProductItem

/**
 * Supporting-text slot for a product row; the text color comes from the item rather than from the
 * theme.
 */
@Composable
fun ColoredTextContent(
    item: ProductItem
) {
        // A missing or malformed color string falls back to the default color
        val estimatedColor = runCatching {
            Color.parseColor(item.supportingTextColor)
        }.getOrNull()
        Text(
            text = item.supportingText,
            color = estimatedColor?.let { androidx.compose.ui.graphics.Color(it) } ?: androidx.compose.ui.graphics.Color.Unspecified,
        )
    }
