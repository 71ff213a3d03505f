package app.content.model2

import app.model3.ContentAction

/**
 * A menu with its section, group, label, options and items.
 */
interface Menu2 {
  val title: String
  val subtitle: String
  val section: MenuSection
  val group: MenuGroup
  val label: MenuLabel
  val options: List<MenuOption>
  val items: List<MenuItem2>

  interface MenuSection: Labeled

  interface MenuGroup: Labeled

  /**
   * Redeclares firstLabel with the same type as Labeled.
   */
  interface MenuLabel: Labeled {
    override val firstLabel: String
  }

  interface MenuOption: KeyValue {
    override val key: String
    override val value: String
  }

  /**
   * Overrides keep the MenuItemBase types unchanged.
   */
  interface MenuItem2: MenuItemBase {
    override val price: ContentAction
    override val description: String
    override val options: List<Any>
    override val parameters: List<Any>
  }
}
