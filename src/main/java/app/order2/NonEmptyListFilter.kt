package app.order2

import io.reactivex.rxjava3.functions.Function

/** [Function] checking that a list is not empty. */
class NonEmptyListFilter<T> : Function<List<T>, Boolean> {
  /**
   * Maps to a flag for use in map; nothing is dropped.
   */
  override fun apply(list: List<T>): Boolean = list.isNotEmpty()
}
