/*
 * A second stateless (Int, Int) -> Unit that discards both of its arguments.
 */
package category.ui

object NoOpIntPairAction2 : (Int, Int) -> Unit {
  override fun invoke(p1: Int, p2: Int) {
  }
}
