/*
 * Holds one refund line: its quantity, item name and price info.
 */
package refund

import com.zaldavan.internal.android.network.models.orders.PriceInfo

data class ItemData(
    val count: Int,
    val item: String,
    val price: PriceInfo
)
