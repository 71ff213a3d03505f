package app.content.model2

/**
 * The fields every content item carries (the ContentContentItemFields fragment): its texts, its
 * images, its properties and its actions.
 */
interface ContentContentItemFields {
  val id: String
  val name: String?
  val title: String?
  val subtitle: String?
  val detail: String?
  val description: String?
  val layout: String?
  val displayName: Labeled?
  val image: Labeled?
  val icon: Labeled?
  val badge: Labeled?
  val background: Labeled?
  val properties: List<KeyValue>
  val actions: List<MenuItemBase>

  interface MenuSection: Labeled

  interface MenuGroup: Labeled

  interface MenuLabel: Labeled

  interface MenuOption: KeyValue

  interface MenuItem: MenuItemBase
}
