/*
 * Holds a product's name, optional image URL and a string-keyed map of ids.
 */
package app.products

data class Product(
  val name: String,
  val imageUrl: String?,
  val ids: Map<String, String>,
)
