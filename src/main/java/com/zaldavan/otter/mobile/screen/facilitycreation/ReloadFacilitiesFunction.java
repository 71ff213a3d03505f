/*
 * Final step of facility creation. It takes the Result of reloading the facilities and finds the
 * entry that StringFieldPredicate matches against facilityName. It selects that entry in the
 * repository and finishes the shared builder as SUCCESS, or as ERROR with an explanatory
 * exception. The builder comes from CreateFacilityFunction's reload step, already seeded with the
 * current state.
 */
package com.zaldavan.otter.mobile.screen.facilitycreation;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import facility.creation.StringFieldPredicate;

import app.outcome.Facility;
import app.outcome.OrganizationResource;

import organization2.OrganizationRepository;

import result.Result;

public final class ReloadFacilitiesFunction implements Function {
    public final FacilityCreationViewModel viewModel;
    public final String facilityName;
    public final ImmutableViewState.Builder builder;

    public ReloadFacilitiesFunction(FacilityCreationViewModel viewModel, String facilityName, ImmutableViewState.Builder builder) {
        this.viewModel = viewModel;
        this.facilityName = facilityName;
        this.builder = builder;
    }

    @Override
    public final Object apply(Object value) {
        Result result = (Result) value;
        FacilityCreationViewModel vm = this.viewModel;
        vm.getClass();
        boolean success = result.isSuccess();
        FacilityCreationViewModel.State errorState = FacilityCreationViewModel.State.ERROR;
        ImmutableViewState.Builder builder = this.builder;
        if (success) {
            OrganizationResource organization = (OrganizationResource) result.getValue();
            Objects.requireNonNull(organization);
            // The first entry the predicate accepts is taken. With no match, facility stays null
            // and the flow ends in ERROR.
            Facility facility = (Facility) organization.entries().stream()
                .filter(new StringFieldPredicate(facilityName, 1))
                .findFirst()
                .orElse(null);
            if (facility == null) {
                builder.setState(errorState);
                builder.error = new RuntimeException("Can not find the newly created facility");
            } else {
                OrganizationRepository facilityStore = vm.facilityStore;
                facilityStore.setSelectedFacility(facility);
                builder.setState(FacilityCreationViewModel.State.SUCCESS);
                // error is cleared because the builder copied any earlier error from the current
                // state.
                builder.error = null;
            }
        } else {
            builder.setState(errorState);
            builder.error = new RuntimeException("Can not reload the facilities");
        }

        ImmutableViewState newState = builder.build();
        vm.state.postValue(newState);
        // As in CreateFacilityFunction, ERROR yields an empty observable, so nothing is emitted
        // downstream; the posted LiveData value still carries the error.
        if (newState.state == errorState) {
            return Observable.empty();
        }
        return Observable.just(newState);
    }
}
