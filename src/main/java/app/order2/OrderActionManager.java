package app.order2;

import android.content.SharedPreferences;

import app.content.model.FetchUserResourcesQuery;
import app.errors.ErrorCallback;
import app.network.UnifiedApiClient;
import app.outcome.Facility;
import app.outcome.OrganizationResource;
import app.sequence.SequencedSubject;
import dev.braveza.rxpreferences.RxPreferences;
import io.reactivex.rxjava3.core.Single;
import result.Failure;
import result.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The order feature's organization loader: the user's permitted facilities and organization ids
 * (GraphQL fetchUserResources on the identity client), kept as the current organization state.
 */
public final class OrderActionManager {

    public final AtomicLong requestCounter = new AtomicLong(0);
    public final UnifiedApiClient mainScheduler;
    public final ErrorCallback threadScheduler;
    public final RxPreferences preferences;
    public final SequencedSubject eventSender;

    public OrderActionManager(UnifiedApiClient identityClient, ErrorCallback errorCallback, SharedPreferences sharedPreferences) {
        this.mainScheduler = identityClient;
        this.threadScheduler = errorCallback;
        this.preferences = new RxPreferences(sharedPreferences);
        this.eventSender = new SequencedSubject(0);
        this.eventSender.setValue(this.requestCounter.incrementAndGet(), new OrganizationResource(new ArrayList<>(), "", ""));
    }

    /**
     * The id of the first organization resource of the role named {@code roleName} ("Otter Admin",
     * "Otter Licensee"), or "" when no such role or resource is listed.
     */
    public static String findActionValue(FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles, String roleName) {
        if (assignedRoles == null || assignedRoles.edges == null) {
            return "";
        }
        return assignedRoles.edges.stream()
                .filter(Objects::nonNull)
                .map(edge -> edge.node)
                .filter(Objects::nonNull)
                .filter(role -> roleName.equals(role.name))
                .flatMap(role -> role.resources.stream())
                .map(resource -> resource.resourceId)
                .findFirst()
                .orElse("");
    }

    /** The user's permitted facilities (edges without a node are skipped) and organization ids. */
    public static OrganizationResource toOrganizationResource(FetchUserResourcesQuery.Data.Viewer viewer) {
        List<Facility> facilities = Collections.emptyList();
        FetchUserResourcesQuery.Data.Viewer.PermittedFacilities permittedFacilities = viewer.permittedFacilities;
        if (permittedFacilities != null && permittedFacilities.edges != null) {
            facilities = permittedFacilities.edges.stream()
                    .filter(Objects::nonNull)
                    .map(edge -> edge.node)
                    .filter(Objects::nonNull)
                    .map(node -> (Facility) Facility.fromResponse(node))
                    .collect(Collectors.toList());
        }
        FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles = viewer.assignedRoles;
        return new OrganizationResource(
                facilities,
                findActionValue(assignedRoles, "Otter Admin"),
                findActionValue(assignedRoles, "Otter Licensee"));
    }

    /**
     * Loads the user's facilities (GraphQL fetchUserResources) and keeps the result as the current
     * organization state. A failure is reported to the error callback and returned as an error
     * result; the previous state stays.
     */
    public final Single<Result<OrganizationResource>> loadActiveFacilities() {
        return this.mainScheduler.executeQueryRx(new FetchUserResourcesQuery())
                .map(data -> toOrganizationResource(data.viewer))
                .doOnError(this.threadScheduler::onError)
                .doOnSuccess(resource -> this.eventSender.setValue(this.requestCounter.incrementAndGet(), resource))
                .map(resource -> Result.of(resource))
                .onErrorReturn(error -> new Failure<>(error));
    }

    /** The last loaded organization state (an empty one until the first load succeeds). */
    public final OrganizationResource getOrganizationState() {
        return (OrganizationResource) this.eventSender.getValue();
    }

    /** The preferred (current) facility id, "" when none is stored. */
    public final String preferredFacilityId() {
        return this.preferences.getString(RxPreferences.KEY_CURRENT_FACILITY_ID, "");
    }

}
