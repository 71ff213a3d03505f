/*
 * Display data for one modifier choice, with price as optional text.
 */
package menuitem.ui

data class MenuItemModifierItemUiModel(
    val id: String,
    val name: String,
    val price: String?,
    val onShelf: Boolean,
)
