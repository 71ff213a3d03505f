package app.model3

/**
 * Data for a category of selections.
 */
public data class CategorySelectionDataInput(
    /**
     * The minimum number of items required to choose in this category.
     */
    public val minimumNumberOfChoices: Int,
)
