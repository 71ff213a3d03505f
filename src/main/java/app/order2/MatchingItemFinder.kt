package app.order2

import app.outcome.Facility
import io.reactivex.rxjava3.functions.Function

/** [Function] finding matching item in a list. */
class MatchingItemFinder : Function<Pair<List<Facility>, String>, Facility> {
  override fun apply(pair: Pair<List<Facility>, String>): Facility {
    val (list, facilityId) = pair
    // first throws NoSuchElementException when no facility has the id; duplicates yield the
    // earliest.
    return list.first { it.facilityId == facilityId }
  }
}
