/*
 * Predicate that keeps OrganizationStatus values eligible for one feature name; any other input
 * type fails the cast.
 */
package app.syncmenu;

import app.facility.OrganizationStatus;

import java.util.function.Predicate;

public final class FeatureFilter implements Predicate {
    public final String feature;

    public FeatureFilter(String feature) {
        this.feature = feature;
    }

    @Override
    public final boolean test(Object obj) {
        return ((OrganizationStatus) obj).isEligibleFor(this.feature);
    }
}
