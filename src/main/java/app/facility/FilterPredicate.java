/*
 * Predicate whose test is picked by predicateId: 0 keeps brand edges with a node, 1 passes a
 * Boolean through, and any other id matches content containers whose id is splash_ads, ignoring
 * case.
 */
package app.facility;

import app.content.model.ContentQuery;
import app.content.model.GetTemplateMenusForOrganizationQuery;

import io.reactivex.rxjava3.functions.Predicate;

public final class FilterPredicate implements Predicate {
    public final int predicateId;

    public FilterPredicate(int i) {
        this.predicateId = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.predicateId) {
            case 0:
                return ((GetTemplateMenusForOrganizationQuery.GetTemplateMenusForOrganizationData.OrganizationById.BrandsV2.BrandEdge) obj)
                        .getNode() != null;
            case 1:
                // A null Boolean throws on unboxing.
                return ((Boolean) obj).booleanValue();
            default:
                return "splash_ads".equalsIgnoreCase(((ContentQuery.Data.Content.ContainerNode.ContentContainer) obj).getId());
        }
    }
}
