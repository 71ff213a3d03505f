/*
 * Accepts values that the stored comparator ranks at or above a fixed bound.
 */
package app.predicates;

import app.callback.MultiComparator;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Comparator;

public final class ComparatorAtLeastPredicate implements Predicate {
    public final Comparator comparator;
    public final Object value;

    public ComparatorAtLeastPredicate(MultiComparator multiComparator, Object value2) {
        comparator = multiComparator;
        value = value2;
    }

    @Override
    public final boolean test(Object candidate) {
        // A result of 0, meaning equal, also passes, so the bound itself is accepted.
        return comparator.compare(candidate, value) >= 0;
    }
}
