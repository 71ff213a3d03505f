/*
 * Declares content that carries a required, non-null title.
 */
package app.content.model2

interface Titled {
  val title: String
}
