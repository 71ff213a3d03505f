/*
 * Immutable UI model for one menu item, where every field has a default so an item can be built
 * with no arguments.
 */
package menuitem.ui

import java.util.UUID
import menu3.MenuItemHour
import menu3.Photo

/**
 * Each default instance gets a new random UUID as its id, so two MenuItemUiModel() calls differ.
 * Price is kept as text, and minimumPurchaseQuantity starts at 1.
 */
data class MenuItemUiModel(
    val id: String = UUID.randomUUID().toString(),
    val name: String? = null,
    val description: String = "",
    val price: String? = null,
    val currencyCode: String? = null,
    val inventory: Int? = null,
    val imageUrl: String? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val skuId: String? = null,
    val storeConfigId: String? = null,
    val photos: List<Photo> = emptyList(),

    val menuItemHour: MenuItemHour? = null,

    val minimumPurchaseQuantity: Int = 1,

    val onShelf: Boolean = true,

    val modifierGroups: List<FenroMexUiModel> = emptyList(),

    val packageFee: PackageFeeUiModel? = null,
)
