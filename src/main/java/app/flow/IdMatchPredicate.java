package app.flow;

import app.outcome.Facility;

import java.util.function.Predicate;

// Matches objects whose facility id equals the target id.
public final class IdMatchPredicate implements Predicate {
    public final String targetId;

    public IdMatchPredicate(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final boolean test(Object schedule) {
        // Elements must be Facility with a non-null facility id. A null targetId matches nothing.
        return ((Facility) schedule).getFacilityId().equals(targetId);
    }
}
