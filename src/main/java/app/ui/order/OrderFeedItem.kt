/*
 * Describes the rows an order feed can hold: an order with its tab and loading flag, a header
 * titled by a string resource, or a footer, and lists the feed's three tabs.
 */
package app.ui.order

import androidx.annotation.StringRes
import org.immutables.value.Value
import orders2.AbstractOrderModel

interface OrderFeedItem {
  @Value.Immutable
  abstract class OrderItem : OrderFeedItem {
    abstract val order: AbstractOrderModel
    abstract val tab: OrderFeedTab
    abstract val isLoading: Boolean
  }

  @Value.Immutable
  abstract class HeaderItem : OrderFeedItem {
    @get:StringRes
    abstract val titleResId: Int
  }

  @Value.Immutable
  interface FooterItem : OrderFeedItem

  enum class OrderFeedTab {
    ACTIVE,
    SCHEDULED,
    HISTORY
  }
}
