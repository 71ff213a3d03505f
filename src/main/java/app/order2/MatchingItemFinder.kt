package app.order2

import app.outcome.Facility2
import io.reactivex.rxjava3.functions.Function

/** [Function] finding matching item in a list. */
class MatchingItemFinder : Function<Pair<List<Facility2>, String>, Facility2> {
  override fun apply(pair: Pair<List<Facility2>, String>): Facility2 {
    val (list, facilityId) = pair
    // first throws NoSuchElementException when no facility has the id; duplicates yield the
    // earliest.
    return list.first { it.facilityId == facilityId }
  }
}
