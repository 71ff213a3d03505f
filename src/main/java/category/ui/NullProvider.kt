/*
 * Returns null for any argument, including null, without inspecting it.
 */
package category.ui

object NullProvider : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = null
}
