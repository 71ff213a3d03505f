/*
 * An RxJava Function whose behaviour is chosen by caseId, and each branch uses the shared
 * StoreRepository. Case 0 maps a store id over the organization resource, preferring the
 * repository cache to observeStores(). Case 1 stages the given facility id in preferences and
 * returns a completable. Every other id turns a fetched viewer into an OrganizationResource.
 */
package app.facility;

import android.content.SharedPreferences;

import app.content.model.FetchUserResourcesQuery;
import app.dispatch.CleanupRunnable;
import app.network2.ObjectFilter;
import app.outcome.Facility2;
import app.outcome.OrganizationResource;
import app.outcome.AbstractOrganizationResource;

import dev.braveza.rxpreferences.RxPreferences;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import printer.details.PrinterLookupMapper;

import result.SingleValue;

import streams.StreamTransforms;

public final class OrgDataMapper implements Function {

    public final int caseId;
    public final StoreRepository host;

    public OrgDataMapper(StoreRepository storeRepository, int i) {
        this.caseId = i;
        this.host = storeRepository;
    }

    @Override
    public final Object apply(final Object obj) {
        int caseId = this.caseId;
        StoreRepository storeRepository = this.host;
        switch (caseId) {
            case 0:
                String storeId = (String) obj;
                AbstractOrganizationResource cached = (AbstractOrganizationResource) storeRepository.cache.a();
                // The cache is used only when it is non-null and has at least one entry. An empty
                // cached resource counts as a miss, so observeStores() is called instead of
                // serving an empty list.
                Single single = cached != null && !cached.entries().isEmpty() ? Single.g(new SingleValue<>(cached)) : storeRepository.observeStores();
                return new SingleMap<>(single, new PrinterLookupMapper(storeId, 2));
            case 1:
                Facility2 facility = (Facility2) obj;
                RxPreferences rxPreferences = storeRepository.preferences;
                SharedPreferences.Editor editor;
                final RxPreferences.Editor rxEditor = new RxPreferences.Editor(editor = rxPreferences.a.edit());
                // Putting only stages the value on the editor, and nothing in this branch applies
                // or commits it. The wrapping editor is handed to the returned completable's
                // runnable instead.
                editor.putString("key_current_facility_id", facility.getFacilityId());
                return new io.reactivex.rxjava3.internal.operators.completable.f_2(2, new CleanupRunnable(24, rxEditor));
            default:
                FetchUserResourcesQuery.Data.Viewer viewer = (FetchUserResourcesQuery.Data.Viewer) obj;
                FetchUserResourcesQuery.Data.Viewer.PermittedFacilities permittedFacilities = viewer.permittedFacilities;
                // A null permittedFacilities or null edges gives an empty list, not an error.
                // Otherwise the edges go through filter 5, transform 14, filters 6 and 7, then
                // transform 15, in that order. Both role lookups read the same assignedRoles with
                // different role labels.
                return new OrganizationResource((permittedFacilities == null || permittedFacilities.edges == null) ? Collections.emptyList() : (List) StreamTransforms.transform(15,
                                StreamTransforms.transform(14, permittedFacilities.edges.stream()
                                        .filter(new ObjectFilter(5)))
                                .filter(new ObjectFilter(6))
                                .filter(new ObjectFilter(7)))
                        .collect(Collectors.toList()),
                        StoreRepository.findStoreName(viewer.assignedRoles, "Otter Admin"),
                        StoreRepository.findStoreName(viewer.assignedRoles, "Otter Licensee"));
        }
    }
}
