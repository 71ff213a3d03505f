/*
 * Pairs a fee, kept as text, with a quantity.
 */
package menuitem.ui

data class PackageFeeUiModel(
    val fee: String,
    val quantity: Int
)
