package app.session

import kotlin.coroutines.CoroutineContext
import coroutines.AppDispatchers
import coroutines.CoroutineScope

class DispatcherElement(
  val scope: CoroutineScope,
  val dispatcher: AppDispatchers,
) : CoroutineContext.Element {
  /**
   * Every instance reports the same companion Key.
   */
  override val key: CoroutineContext.Key<*>
    get() = Key

  /**
   * This element is the only one here, so operation is applied exactly once, to initial and this.
   */
  override fun <R : Any> fold(
    initial: R,
    operation: (R, CoroutineContext.Element) -> R,
  ): R =
    operation(
      /* initial = */ initial,
      /* element = */ this,
    )

  companion object Key : CoroutineContext.Key<DispatcherElement>
}
