/*
 * Tests objects from a menu-template query against one id held in an Optional, with kind choosing
 * the target: a Store by its store id, a menu template by whether any of its store references
 * matches, or a single store reference by its id.
 */
package menu;

import app.content.model.GetTemplateMenusForOrganizationQuery;
import app.outcome.Store;

import java.util.Optional;
import java.util.function.Predicate;

public final class OptionalMatchPredicate implements Predicate {
    public final int kind;
    public final Optional optionalValue;

    public OptionalMatchPredicate(Optional optional, int i) {
        this.kind = i;
        this.optionalValue = optional;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        // optional.get() throws NoSuchElementException when the Optional is empty, so callers must
        // supply a present value.
        Optional optional = this.optionalValue;
        switch (i) {
            case 0:
                // Kind 0: a Store matches when its d() equals the wrapped value.
                return ((Store) obj).getStoreId().equals(optional.get());
            case 1:
                // Each store reference is checked by a kind-2 predicate that shares the same
                // Optional.
                return ((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode) obj).getStores().stream().anyMatch(new OptionalMatchPredicate(optional, 2));
            default:
                return ((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge.BrandNode.MenuTemplateNode.StoreRef) obj).getId().equals(optional.get());
        }
    }
}
