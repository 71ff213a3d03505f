/*
 * Wraps StoreLink.isAccountUsable as a java.util.function.Predicate over Organization objects for
 * stream matching. The callers in this code pass indexes 0 to 3, and the index never changes the
 * result.
 */
package app.order2;

import com.zaldavan.internal.android.network.models.organization.Organization;

import java.util.function.Predicate;

public final class StoreLinkPredicate implements Predicate
{
    public final int switchIndex;
    /**
     * The model is forwarded, but the check reads only the organization.
     */
    public final StoreLink model;

    public StoreLinkPredicate(final StoreLink model, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = model;
    }

    @Override
    public final boolean test(final Object o) {
        final int switchIndex = this.switchIndex;
        final StoreLink model = this.model;
        // Every index applies the same account check.
        switch (switchIndex) {
            default:
                return StoreLink.isAccountUsable(model, (Organization)o);
        }
    }
}
