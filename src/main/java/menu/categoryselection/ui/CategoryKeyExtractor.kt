package menu.categoryselection.ui

import menu3.MenuCategory

/** Provides a stable lambda for key extraction. */
object CategoryKeyExtractor : (MenuCategory) -> String {
    override fun invoke(item: MenuCategory): String = item.id
}

/** Provides a stable lambda for content type mapping (always null). */
object NullCategoryMapper : (MenuCategory) -> Nothing? {
    /**
     * A null content type puts every row in a single reuse pool.
     */
    override fun invoke(value: MenuCategory): Nothing? = null
}
