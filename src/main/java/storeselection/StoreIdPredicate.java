/*
 * Tests whether a Facility's id equals the store id given at construction.
 */
package storeselection;

import app.outcome.Facility;

import java.util.function.Predicate;

public final class StoreIdPredicate implements Predicate
{
    public final String storeId;

    public StoreIdPredicate(String storeId)
    {
        this.storeId = storeId;
    }

    @Override
    public final boolean test(Object object)
    {
        // The unchecked cast throws ClassCastException for a non-Facility element, and a null
        // facility id throws NullPointerException.
        return ((Facility)object).getFacilityId().equals(storeId);
    }
}
