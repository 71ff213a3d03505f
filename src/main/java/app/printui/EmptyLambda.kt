/*
 * Shared no-argument function object whose invocation does nothing.
 */
package app.printui

object EmptyLambda: () -> Unit {

  override fun invoke() {

  }
}
