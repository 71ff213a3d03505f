/*
 * Converts a store menu-items query response into print-layout items, one for each returned menu
 * item.
 */
package app.menu2

import app.content.model.MenuItemsByStoreIdQuery
import com.zaldavan.android.money.NanoMoney

fun MenuItemsByStoreIdQuery.Data.toMenuItems(): Collection<MenuItemForPrintLayout> {
    return menuItems.map {
        // A missing first name entry gives an empty name, and when two external ids share a slug,
        // associate keeps the last one.
        MenuItemForPrintLayout(
            name = it.name.firstOrNull()?.value ?: "",
            price = it.priceData.price.let { price ->
                NanoMoney(price.currencyCode, price.units, price.nanos)
            },
            imageUrl = it.imageUrl,
            externalIds = it.externalIds.associate { externalId ->
                externalId.ofoSlug to externalId.externalId
            }
        )
    }
}
