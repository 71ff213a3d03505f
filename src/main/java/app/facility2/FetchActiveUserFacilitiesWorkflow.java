package app.facility2;

import app.order2.OrganizationRepository;
import app.printing.RxDispatcher;
import app.workflow.WorkflowKind;

import e60.n_2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.m_2;

import java.util.Collections;

import workflow.CachedWorkflow;

/**
 * Cached query workflow that exposes the repository's station stream as a Single.
 */
public final class FetchActiveUserFacilitiesWorkflow extends CachedWorkflow {
    public final OrganizationRepository repository;

    public FetchActiveUserFacilitiesWorkflow(OrganizationRepository organizationRepository) {
        super(WorkflowKind.QUERY, "fetch_active_user_facilities_workflow", Collections.emptyMap());
        this.repository = organizationRepository;
    }

    @Override
    public final Single createSource(Object obj) {
        // The input carries no data. Anything other than n_2 fails this cast.
        n_2 unit = (n_2) obj;
        return new m_2<>(this.repository.observeStations(), new RxDispatcher(20));
    }
}
