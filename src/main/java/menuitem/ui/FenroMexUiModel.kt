/*
 * Holds an id, a name and a list of modifier item UI models.
 */
package menuitem.ui

data class FenroMexUiModel(
        val id: String,
        val name: String,
        val modifierItems: List<MenuItemModifierItemUiModel>
)
