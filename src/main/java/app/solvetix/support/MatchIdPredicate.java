/*
 * Matches Facility objects whose facility id equals the target's, using equals rather than
 * identity.
 */
package app.solvetix.support;

import app.outcome.Facility;

import java.util.function.Predicate;

public final class MatchIdPredicate implements Predicate {
  public final Facility target;

  public MatchIdPredicate(Facility facility2) {
    this.target = facility2;
  }

  @Override
  public final boolean test(Object obj) {
    // The input must be a Facility with a non-null id, or the cast or the equals call throws.
    Facility facility2 = (Facility) obj;
    return facility2.getFacilityId().equals(this.target.getFacilityId());
  }
}
