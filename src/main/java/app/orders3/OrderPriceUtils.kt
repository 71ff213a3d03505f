package app.orders3

import android.content.Context
import android.icu.util.Currency
import com.zaldavan.internal.android.network.models.orders.ImmutableMoney
import com.zaldavan.internal.android.network.models.orders.OtterOrderCustomerOrder
import com.zaldavan.internal.android.network.models.orders.PriceInfo
import orders2.AbstractOrderModel
import refund.ItemData

/**
 * The currency comes from the money's own code, so the amount is always formatted in the currency
 * it carries.
 */
fun formatPrice(money: PriceInfo, context: Context): String =
    OrderDisplayUtils.formatCurrency(
            Currency.getInstance(money.currencyCode),
            OrderDisplayUtils.toPriceDecimal(money),
            context.resources
    )

/**
 * Returns the partially refunded items when the order has any, otherwise the items of the
 * order's fulfillments. Items without quantity, name or price are skipped.
 */
fun getOrderItems(orderModel: AbstractOrderModel): ArrayList<ItemData> {
    // Stays empty when customerOrder or its item list is null.
    val items = arrayListOf<ItemData>()
    if (hasRefundItems(orderModel)) {
        orderModel.customerOrder()
                ?.announcement
                ?.partialRefundDetails
                ?.items
                ?.mapNotNull { item ->
                    item.run {
                        if (name == null || price == null || quantity == null) {
                            return@run null
                        }
                        ItemData(quantity, name, price)
                    }
                }
                ?.let { items += it }
    } else {
        orderModel.customerOrder()
                ?.items
                ?.flatMap { it.fulfillment?.items.orEmpty() }
                ?.map { it.item }
                ?.mapNotNull { item ->
                    item.run {
                        if (quantity == null || name() == null || price == null) {
                            return@run null
                        }
                        ItemData(quantity, name(), price)
                    }
                }
                ?.let { items += it }
    }
    return items
}

/**
 * Sums the price of each partially refunded item times its quantity (1 when missing), in the
 * currency of the first refunded item.
 *
 * Returns null when there is no first refunded item with a price.
 */
fun buildRefundSummary(orderModel: AbstractOrderModel): ImmutableMoney? {
    // The first refunded item decides the currency, even if later items carry a different one.
    val price = orderModel.customerOrder()
            ?.announcement
            ?.partialRefundDetails
            ?.items
            ?.firstOrNull()
            ?.price ?: return null
    // The sum is kept in nanos, then split into units and nanos. Example: a price of 12.50 with
    // quantity 2 and a price of 4 with no quantity give 12.50*2 + 4*1 = 29. An item whose price is
    // null adds 0.
    val amount = orderModel.customerOrder()
            ?.announcement
            ?.partialRefundDetails
            ?.items
            ?.fold(0L) { previousAmount: Long, item ->
                previousAmount + (item.price?.let { (it.discount * 1_000_000_000L + it.amount) * (item.quantity ?: 1) } ?: 0L)
            } ?: 0L
    val builder = ImmutableMoney.MoneyBuilder()
    builder.setNanos((amount % 1_000_000_000L).toInt())
    builder.setCurrencyCode(price.currencyCode)
    builder.setUnits((amount / 1_000_000_000L).toInt())
    return ImmutableMoney(builder)
}

/**
 * The same check as hasRefundItems, applied directly to an OtterOrderCustomerOrder.
 */
fun hasItems(order: OtterOrderCustomerOrder): Boolean = order.announcement?.partialRefundDetails?.items?.isNotEmpty() ?: false

/**
 * Decides which source getOrderItems reads. A null anywhere along the chain counts as having no
 * refund items.
 */
fun hasRefundItems(orderModel: AbstractOrderModel): Boolean = orderModel.customerOrder()?.announcement?.partialRefundDetails?.items?.isNotEmpty()
        ?: false
