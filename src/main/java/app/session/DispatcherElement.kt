/*
 * Carries a coroutine scope and its dispatcher inside an Apollo ExecutionContext, where the
 * companion Key finds them.
 */
package app.session

import com.apollographql.apollo3.api.ExecutionContext
import coroutines.AppDispatchers
import coroutines.CoroutineScope

class DispatcherElement(
  val scope: CoroutineScope,
  val dispatcher: AppDispatchers,
) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*>
    get() = Key

  /**
   * As a single element, fold applies operation once, to initial and this.
   */
  override fun <R : Any> fold(
    initial: R,
    operation: (R, ExecutionContext.Element) -> R,
  ): R =
    operation(
      /* initial = */ initial,
      /* element = */ this,
    )

  companion object Key : ExecutionContext.Key<DispatcherElement>
}
