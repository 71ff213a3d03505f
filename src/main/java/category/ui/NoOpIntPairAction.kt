/*
 * Stateless (Int, Int) -> Unit whose invoke ignores both numbers entirely.
 */
package category.ui

object NoOpIntPairAction : (Int, Int) -> Unit {
  override fun invoke(p1: Int, p2: Int) {
  }
}
