/*
 * Maps a list to true when it has at least one element and to false otherwise.
 */
package app.order2

import io.reactivex.rxjava3.functions.Function

class ListNotEmptyFilter : Function<List<*>, Boolean> {
  override fun apply(orderStatuses: List<*>): Boolean {
    if (orderStatuses.isNotEmpty()) {
      return true
    }

    return false
  }
}
