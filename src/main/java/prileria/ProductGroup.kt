/*
 * A named group that refers to products by integer positions, not by Product objects.
 */
package prileria

data class ProductGroup(
    val id: String,
    val name: String,
    val productIndices: List<Int>,
)
