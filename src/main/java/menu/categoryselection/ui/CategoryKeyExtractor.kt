package menu.categoryselection.ui

import menu3.Category

/** Provides a stable lambda for key extraction. */
object CategoryKeyExtractor : (Category) -> String {
    override fun invoke(item: Category): String = item.id
}

/** Provides a stable lambda for content type mapping (always null). */
object NullCategoryMapper : (Category) -> Nothing? {
    /**
     * A null content type puts every row in a single reuse pool.
     */
    override fun invoke(value: Category): Nothing? = null
}
