/*
 * Product data: price as NanoMoney, imageUrl may be null, and externalIds is a string map.
 */
package prileria

import com.zaldavan.android.money.NanoMoney

data class Product(
    val name: String,
    val price: NanoMoney,
    val imageUrl: String?,
    val externalIds: Map<String, String>,
)
