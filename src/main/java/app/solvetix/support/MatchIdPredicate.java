package app.solvetix.support;

import app.outcome.Facility2;

import java.util.function.Predicate;

/**
 * Matches facilities with the same id as target. The tested facility's getFacilityId() must not be
 * null.
 */
public final class MatchIdPredicate implements Predicate {
  public final Facility2 target;

  public MatchIdPredicate(Facility2 facility2) {
    this.target = facility2;
  }

  @Override
  public final boolean test(Object obj) {
    Facility2 facility2 = (Facility2) obj;
    return facility2.getFacilityId().equals(this.target.getFacilityId());
  }
}
