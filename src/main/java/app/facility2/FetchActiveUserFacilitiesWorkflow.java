/*
 * A cached QUERY workflow under a fixed name with no extra parameters; each source is the
 * repository's observeStations() Single mapped through an RxDispatcher.
 */
package app.facility2;

import app.order2.OrganizationRepository;
import app.printing.RxDispatcher;
import app.workflow.WorkflowKind;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Collections;

import workflow.CachedWorkflow;

public final class FetchActiveUserFacilitiesWorkflow extends CachedWorkflow {
    public final OrganizationRepository repository;

    public FetchActiveUserFacilitiesWorkflow(OrganizationRepository organizationRepository) {
        super(WorkflowKind.QUERY, "fetch_active_user_facilities_workflow", Collections.emptyMap());
        this.repository = organizationRepository;
    }

    @Override
    public final Single createSource(Object obj) {
        // The input carries no data. Anything other than Unit fails this cast.
        Unit unit = (Unit) obj;
        // A new RxDispatcher(20) is made on every createSource call and serves as the map function
        // of the Single.
        return new SingleMap<>(this.repository.observeStations(), new RxDispatcher(20));
    }
}
